package proto;

import com.google.protobuf.c1_2;

public interface RequestOrBuilder extends c1_2 {
}
