/*
 * Message type with two list fields, both starting as the shared empty list. A default instance is
 * created and registered when the class loads, and dynamicMethod answers numbered requests with
 * it.
 */
package unnamed;

public final class ProtoMessageImpl extends ProtoMessageBase implements ProtoMessageView {
    private static final ProtoMessageImpl DEFAULT_INSTANCE;

    private ProtoList cachedFields;
    private ProtoList emptyFields;

    public ProtoMessageImpl() {
        this.emptyFields = ProtoArrayList.EMPTY_LIST;
        this.cachedFields = this.emptyFields;
    }

    static {
        ProtoMessageImpl instance = new ProtoMessageImpl();
        DEFAULT_INSTANCE = instance;
        registerDefault(ProtoMessageImpl.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase arg) {
        // Shifts method down by one. Method 1 returns byte 1, 3 returns schema info built on the
        // default instance, 4 a new instance, 5 a builder and 6 the default instance; anything
        // else returns null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i == 2) {
            Object[] relative = new Object[4];
            relative[0] = "";
            relative[1] = ProtoEntry.class;
            relative[2] = "";
            relative[3] = ProtoEntry.class;
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", relative);
        } else if (i == 3) {
            return new ProtoMessageImpl();
        } else {
            if (i != 4) {
                if (i != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }
}
