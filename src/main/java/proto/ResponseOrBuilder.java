package proto;

import com.google.protobuf.c1_2;

public interface ResponseOrBuilder extends c1_2 {
}
