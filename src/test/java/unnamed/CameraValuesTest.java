package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class CameraValuesTest {

    @Test
    public void identifiersOverEqualValuesAreEqual() {
        Identifier first = new Identifier(new String("camera"));
        Identifier second = new Identifier(new String("camera"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}
