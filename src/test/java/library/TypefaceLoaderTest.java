/*
 * Checks that constructing the typeface loader starts loading the app font, and that once the main
 * looper runs, every queued callback receives the loaded typeface exactly once and the queue is
 * emptied.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.theme.TypefaceLoader;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TypefaceLoaderTest {

    @Test
    public void theAppFontLoadsAndQueuedCallbacksRunOnceWithIt() {
        TypefaceLoader loader = new TypefaceLoader(RuntimeEnvironment.getApplication());
        List<Typeface> received = new ArrayList<>();
        // The callback is queued directly, before the looper runs, so it must be picked up when
        // loading finishes.
        loader.pendingCallbacks.add(typeface -> {
            received.add(typeface);
            return Unit.INSTANCE;
        });

        ShadowLooper.idleMainLooper();

        assertNotNull(loader.typeface);
        assertEquals(1, received.size());
        assertSame(loader.typeface, received.get(0));
        assertTrue(loader.pendingCallbacks.isEmpty());
    }
}
