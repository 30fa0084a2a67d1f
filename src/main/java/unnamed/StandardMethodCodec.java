/*
 * Encoders write into a ByteArrayOutputStream and turn it into a buffer through
 * DefaultMessageCodec.toBuffer. Decoders switch the incoming buffer to little-endian and throw
 * IllegalArgumentException on a wrong type or leftover bytes. MessageChannel uses decodeMethodCall
 * and the envelope encoders for calls from Dart, and encodeMethodCall with decodeEnvelope for
 * calls to Dart.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Flutter's standard method codec: a call is the method name then its arguments; an answer is an
 * envelope, 0 then the result, or 1 then code, message and details.
 */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(DefaultMessageCodec.INSTANCE);

    public final DefaultMessageCodec messageCodec;

    public StandardMethodCodec(DefaultMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCallData call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCodec.writeValue(stream, call.method);
        messageCodec.writeValue(stream, call.arguments);
        return DefaultMessageCodec.toBuffer(stream);
    }

    public MethodCallData decodeMethodCall(ByteBuffer message) {
        // This changes the order of the caller's buffer itself, so multi-byte values are read
        // little-endian.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(message);
        Object arguments = messageCodec.readValue(message);
        // A non-String method name or any trailing byte, for example one extra byte after the
        // arguments, rejects the whole call.
        if (method instanceof String && !message.hasRemaining()) {
            return new MethodCallData((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The flag byte is written raw, not through writeValue, and decodeEnvelope reads it back
        // with a single get.
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return DefaultMessageCodec.toBuffer(stream);
    }

    /** A Throwable as details is sent as its stack trace. */
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, errorCode);
        messageCodec.writeValue(stream, errorMessage);
        // A Throwable, such as the exception MessageChannel catches from a handler, is sent as its
        // stack trace string.
        messageCodec.writeValue(stream, errorDetails instanceof Throwable ? Log.getStackTraceString((Throwable) errorDetails) : errorDetails);
        return DefaultMessageCodec.toBuffer(stream);
    }

    /** Hands a decoded envelope to result: success, or error with code, message and details. */
    public void decodeEnvelope(ByteBuffer envelope, MethodResult result) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        // MessageChannel treats a null reply as not implemented before calling this; an empty
        // buffer makes get throw BufferUnderflowException.
        byte flag = envelope.get();
        if (flag == 0) {
            Object value = messageCodec.readValue(envelope);
            if (!envelope.hasRemaining()) {
                result.success(value);
                return;
            }
        } else if (flag == 1) {
            Object code = messageCodec.readValue(envelope);
            Object message = messageCodec.readValue(envelope);
            Object details = messageCodec.readValue(envelope);
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                result.error((String) code, (String) message, details);
                return;
            }
        }
        // Reached by any flag other than 0 or 1, say 2, and by a valid payload followed by extra
        // bytes.
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
