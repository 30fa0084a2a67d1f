package unnamed;

import java.util.AbstractList;

/** Stands in for protobuf-lite's ProtobufArrayList; only its shared empty list is used. */
public final class ProtoArrayList extends AbstractList<Object> implements ProtoList {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
