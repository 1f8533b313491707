/*
 * Tests four small helpers on their own: an object pool backed by a factory that flags recycled
 * objects through a shared state holder, a string splitter iterator, a file decoder that returns
 * its input, and a layout whose insets listener combines what its children leave. Each test builds
 * its collaborators directly and drives one call path.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.loader.FileModelLoader;
import app.pool.FactoryPools;
import app.pool.StateHolder;
import app.util.Splitter;
import shared.StringSplitter;
import view.insets.ChildInsetsListener;
import view.insets.InsetsAwareLayout;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    /**
     * A Poolable whose verifier is a mutable state object, so the test can read the recycled flag
     * that the pool sets on release and clears on acquire.
     */
    static final class Pooled implements FactoryPools.Poolable {
        final StateHolder.Mutable state = new StateHolder.Mutable();

        @Override
        public StateHolder getVerifier() {
            return state;
        }
    }

    @Test
    public void aFactoryPoolCreatesOnDemandReusesAndMarksRecycling() {
        // A one-element array lets the lambda count factory calls; a final count of 1 proves that
        // the second acquire reused the released object.
        int[] made = {0};
        Pools.Pool<Pooled> pool = FactoryPools.simple(1, () -> {
            made[0]++;
            return new Pooled();
        });

        Pooled first = pool.acquire();
        assertFalse(first.state.recycled);
        assertTrue(pool.release(first));
        assertTrue(first.state.recycled);
        // the pool holds one: a second release is refused but still marked
        Pooled extra = new Pooled();
        assertFalse(pool.release(extra));
        assertTrue(extra.state.recycled);

        // Acquire hands back the pooled object and clears its recycled flag without calling the
        // factory again.
        assertSame(first, pool.acquire());
        assertFalse(first.state.recycled);
        assertEquals(1, made[0]);
    }

    @Test
    public void theSplitterWalksEveryPieceIncludingEmptyOnes() {
        // Two adjacent commas yield an empty piece rather than being skipped, so three separators
        // give four pieces.
        Iterator pieces = new Splitter().split(new StringSplitter(","), "a,b,,c");
        List<Object> all = new ArrayList<>();
        pieces.forEachRemaining(all::add);
        assertArrayEquals(new Object[] {"a", "b", "", "c"}, all.toArray());
    }

    @Test
    public void theFileDecoderHandsBackTheFileItself() throws Exception {
        File file = new File("contacts.vcf");
        FileModelLoader decoder = new FileModelLoader();
        // decode wraps the same File instance, reports File as its class and a fixed size of 1,
        // whatever the requested 10 by 10 dimensions.
        assertTrue(decoder.handles(file, new Options()));
        Resource resource = decoder.decode(file, 10, 10, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        assertEquals(1, resource.getSize());
    }

    @Test
    public void theParentKeepsTheSmallestInsetEachChildLeaves() {
        Context context = RuntimeEnvironment.getApplication();
        InsetsAwareLayout parent = new InsetsAwareLayout(context);
        View left = new View(context);
        View top = new View(context);
        // Each child replaces the insets it passes on, and the parent keeps the smallest value on
        // each side: left min(0,20)=0, top min(30,5)=5, right 40, bottom 50.
        ViewCompat.setOnApplyWindowInsetsListener(left, (v, in) -> in.replaceSystemWindowInsets(0, 30, 40, 50));
        ViewCompat.setOnApplyWindowInsetsListener(top, (v, in) -> in.replaceSystemWindowInsets(20, 5, 40, 50));
        parent.addView(left);
        parent.addView(top);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(20, 30, 40, 50)).build();

        WindowInsetsCompat result = new ChildInsetsListener(parent).onApplyWindowInsets(parent, insets);

        assertEquals(Insets.of(0, 5, 40, 50), result.getSystemWindowInsets());
    }
}
