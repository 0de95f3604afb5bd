package proto;

import com.google.protobuf.c1_2;

public interface DetailOrBuilder extends c1_2 {
}
