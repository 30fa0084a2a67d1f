/*
 * Immutable pair of a non-null packet and a JPEG quality; two instances are equal when both the
 * packet and the quality match.
 */
package unnamed;

public final class PacketWithQuality {
    public final Packet packet;
    public final int jpegQuality;

    public PacketWithQuality(Packet packet, int jpegQuality) {
        // A null packet is reported and then throw null raises a NullPointerException.
        if (packet == null) {
            ErrorReporter.reportNull("Null packet");
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PacketWithQuality) {
            PacketWithQuality other = (PacketWithQuality) obj;
            if (this.packet.equals(other.packet) && this.jpegQuality == other.jpegQuality)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With packet hash h and quality 90, the result is (1000003 * (h ^ 1000003)) ^ 90, so the
        // quality changes only the low bits.
        return (1000003 * (packet.hashCode() ^ 1000003)) ^ jpegQuality;
    }

    @Override
    public final String toString() {
        return StringUtil.appendIntAndClose(new StringBuilder("In{packet=").append(packet).append(", jpegQuality="),
                jpegQuality, "}");
    }
}
