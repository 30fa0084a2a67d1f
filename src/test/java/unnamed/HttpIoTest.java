package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.net.ProtocolException;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class HttpIoTest {

    private static DataBuffer bytes(String text) {
        DataBuffer buffer = new DataBuffer();
        buffer.writeUtf8(text);
        return buffer;
    }

    private static HttpStreamCodec codec(InputStream body) {
        return new HttpStreamCodec(new ExchangeCarrier(), Okio.source(body));
    }

    private static HttpStreamCodec codec(String body) {
        return codec(new ByteArrayInputStream(body.getBytes(UTF_8)));
    }

    @Test
    public void framingSourceReadsWaitsAndAcknowledges() throws Exception {
        FrameConnection connection = new FrameConnection();
        FrameStream stream = new FrameStream(3, connection, false);
        FramingSource source = stream.source;
        source.readBuffer.write(new byte[40000]);
        DataBuffer sink = new DataBuffer();
        assertEquals(32766L, source.read(sink, 32766L));
        assertTrue(connection.sentWindowUpdates.isEmpty());
        assertEquals(1L, source.read(sink, 1L));
        assertArrayEquals(new long[]{3, 32767}, connection.sentWindowUpdates.get(0));
        assertEquals(7233L, source.read(sink, 100000L));

        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            synchronized (stream) {
                source.readBuffer.writeUtf8("late");
                stream.notifyAll();
            }
        }).start();
        assertEquals(4L, source.read(sink, 10L));
        assertThrows(IllegalArgumentException.class, () -> source.read(sink, -1L));
        source.flushed = true;
        assertEquals(-1L, source.read(sink, 10L));
    }

    @Test
    public void framingSourceResetAndClose() throws Exception {
        FrameStream stream = new FrameStream(5, new FrameConnection(), false);
        stream.source.readBuffer.writeUtf8("ab");
        stream.reset("PROTOCOL_ERROR", null);
        assertEquals(2L, stream.source.read(new DataBuffer(), 10L));
        StreamResetError reset = assertThrows(StreamResetError.class, () -> stream.source.read(new DataBuffer(), 10L));
        assertEquals("PROTOCOL_ERROR", reset.errorCode);

        FrameConnection connection = new FrameConnection();
        FrameStream open = new FrameStream(7, connection, false);
        open.sink.finished = true;
        open.source.readBuffer.write(new byte[40000]);
        open.source.close();
        assertEquals(0L, open.source.readBuffer.size);
        assertArrayEquals(new long[]{0, 40000}, connection.sentWindowUpdates.get(0));
        assertEquals("CANCEL", open.errorCode());
        assertEquals("stream closed", assertThrows(IOException.class, () -> open.source.read(new DataBuffer(), 1L)).getMessage());
    }

    @Test
    public void fixedLengthSourceStopsAtLength() throws Exception {
        HttpStreamCodec codec = codec("hello world");
        FixedLengthSource source = new FixedLengthSource(codec, null, 5L);
        DataBuffer sink = new DataBuffer();
        assertEquals(5L, source.read(sink, 100L));
        assertSame(HeaderList.EMPTY, codec.trailers);
        assertEquals(-1L, source.read(sink, 100L));
        assertEquals("hello", new String(sink.readByteArray(5), UTF_8));

        HttpStreamCodec shortCodec = codec("abc");
        FixedLengthSource truncated = new FixedLengthSource(shortCodec, null, 10L);
        assertEquals(3L, truncated.read(sink, 100L));
        assertEquals("unexpected end of stream", assertThrows(ProtocolException.class, () -> truncated.read(sink, 100L)).getMessage());
        assertTrue(shortCodec.owner.noNewExchanges);
        assertSame(HttpStreamCodec.TRUNCATED, shortCodec.trailers);

        HttpStreamCodec rest = codec("0123456789");
        FixedLengthSource unread = new FixedLengthSource(rest, null, 10L);
        unread.close();
        assertSame(HeaderList.EMPTY, rest.trailers);
        assertFalse(rest.owner.noNewExchanges);
        assertThrows(IllegalStateException.class, () -> unread.read(sink, 1L));

        HttpStreamCodec endless = codec(new InputStream() {
            public int read() {
                return 'x';
            }
        });
        new FixedLengthSource(endless, null, Long.MAX_VALUE).close();
        assertSame(HttpStreamCodec.TRUNCATED, endless.trailers);
        assertTrue(endless.owner.noNewExchanges);
    }

    @Test
    public void eofTrackingSourceReadsToEnd() throws Exception {
        HttpStreamCodec codec = codec("abc");
        EofTrackingSource source = new EofTrackingSource(codec, null);
        assertEquals(3L, source.read(new DataBuffer(), 100L));
        assertEquals(-1L, source.read(new DataBuffer(), 100L));
        assertSame(HeaderList.EMPTY, codec.trailers);

        HttpStreamCodec early = codec("abc");
        new EofTrackingSource(early, null).close();
        assertSame(HttpStreamCodec.TRUNCATED, early.trailers);
    }

    @Test
    public void errorSwallowingSinkAndForwardingTimeout() throws Exception {
        DataBuffer written = new DataBuffer();
        boolean[] failing = {false};
        DataSink delegate = new DataSink() {
            public void write(DataBuffer source, long byteCount) throws IOException {
                if (failing[0]) throw new IOException("boom");
                source.read(written, byteCount);
            }

            public void flush() throws IOException {
                throw new IOException("flush");
            }

            public void close() throws IOException {
                throw new IOException("close");
            }
        };
        List<Object> errors = new ArrayList<>();
        ErrorSwallowingSink sink = new ErrorSwallowingSink(delegate, e -> errors.add(((IOException) e).getMessage()));
        sink.write(bytes("ab"), 2L);
        failing[0] = true;
        sink.write(bytes("cd"), 2L);
        DataBuffer skipped = bytes("ef");
        sink.write(skipped, 2L);
        sink.flush();
        assertEquals(0L, skipped.size);
        assertEquals(2L, written.size);
        assertEquals(Arrays.asList("boom"), errors);
        sink.close();
        assertEquals(Arrays.asList("boom", "close"), errors);

        Timeout base = new Timeout();
        ForwardingTimeout timeout = new ForwardingTimeout(base);
        assertSame(base, timeout.timeout(5, TimeUnit.SECONDS));
        assertEquals(5_000_000_000L, base.timeoutNanos());
        timeout.deadlineNanoTime(System.nanoTime() - 1);
        assertThrows(InterruptedIOException.class, timeout::throwIfReached);
        timeout.clearDeadline();
        assertFalse(base.hasDeadline());
    }

    @Test
    public void requestBuildsPrintsAndCopies() {
        RequestBuilder builder = new RequestBuilder(false);
        builder.url = new RequestTarget("https://localhost/a");
        ((HeadersBuilder) builder.headers).add("Authorization", "secret").add("Accept", "*/*");
        builder.tags = Map.of("k", "v");
        FlexibleHolder request = new FlexibleHolder(builder);
        String printed = "Request{method=GET, url=https://localhost/a, headers=[Authorization:██, Accept:*/*], tags={k=v}}";
        assertEquals(printed, request.toString());
        assertEquals(printed, new FlexibleHolder(request.toBuilder()).toString());

        RequestBuilder plain = new RequestBuilder(false);
        plain.url = new RequestTarget("https://localhost/");
        assertEquals("Request{method=GET, url=https://localhost/}", new FlexibleHolder(plain).toString());
        assertEquals("url == null", assertThrows(IllegalStateException.class, () -> new FlexibleHolder(new RequestBuilder(false))).getMessage());
        plain.headers = new HeadersBuilder().add("Connection", "Upgrade");
        plain.body = new RequestBody(new byte[1]);
        assertThrows(IllegalArgumentException.class, () -> new FlexibleHolder(plain));
    }

    @Test
    public void publicSuffixListLoadsBothBlocks() throws Exception {
        Platform.platform = new AndroidPlatform(RuntimeEnvironment.getApplication());
        FlexibleHolder list = new FlexibleHolder((byte) 12);
        list.initialize();
        assertEquals("*.ck\nco.uk\ncom\nuk\n", new String(((ByteSequence) list.payload).data, UTF_8));
        assertEquals("www.ck\n", new String(((ByteSequence) list.cache).data, UTF_8));
        assertEquals(0L, ((CountDownLatch) list.helper).getCount());

        Platform.platform = null;
        FlexibleHolder missing = new FlexibleHolder((byte) 12);
        IOException error = assertThrows(IOException.class, missing::initialize);
        assertTrue(error.getMessage().contains("Startup Initializer possibly disabled"));
        assertEquals(0L, ((CountDownLatch) missing.helper).getCount());
    }

    @Test
    public void protocolsAndAlphabet() {
        List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1);
        assertEquals(Arrays.asList("h2", "http/1.1"), PluginUtils.protocolNames(protocols));
        assertArrayEquals("\u0002h2\u0008http/1.1".getBytes(UTF_8), PluginUtils.encodeProtocols(protocols));
        for (int i = 0; i < 64; i++) {
            assertEquals(Base64.getEncoder().encode(new byte[]{(byte) (i << 2)})[0], Base64Alphabets.STANDARD_ALPHABET[i]);
        }
        assertEquals(64, Base64Alphabets.STANDARD_ALPHABET.length);
    }
}
