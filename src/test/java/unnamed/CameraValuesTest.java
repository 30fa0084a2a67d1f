package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public final class CameraValuesTest {
    final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    <T> T fake(Class<T> type, Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return answer.apply(m.getName());
        });
    }

    static CompletionFuture done(Object value) {
        CompletionFuture f = new CompletionFuture();
        f.complete(value, null);
        return f;
    }

    ImageProxy image(String tag) {
        TagSet tags = MutableTagSet.create();
        tags.tags.put(tag, 1);
        ImageInfo info = new ImageInfoSnapshot(tags, 42L, 0, null, 0);
        return fake(ImageProxy.class, n -> n.equals("getInfo") ? info : n.startsWith("get") ? 100 : null);
    }

    static Throwable failure(Completer c) {
        assertTrue(c.future.isDone());
        return c.future.failure;
    }

    @Test
    public void identifiersOverEqualValuesAreEqual() {
        Identifier first = new Identifier(new String("camera"));
        Identifier second = new Identifier(new String("camera"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}
