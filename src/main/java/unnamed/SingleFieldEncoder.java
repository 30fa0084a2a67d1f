package unnamed;

public final class SingleFieldEncoder implements ObjectEncoder
{
    public static final SingleFieldEncoder INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) {
        throw ProtoEncoder.missingEncoder(o);
    }
    
    static {
        INSTANCE = new SingleFieldEncoder();
        ProtoEncoder.register(ProtoEncoder.builderFor(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
    }
}
