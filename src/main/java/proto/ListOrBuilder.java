package proto;

import com.google.protobuf.c1_2;

public interface ListOrBuilder extends c1_2 {
}
