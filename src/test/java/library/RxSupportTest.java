package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.ExceptionHelper;

@RunWith(RobolectricTestRunner.class)
public class RxSupportTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aSubscribeErrorIsReportedThenWrappedInAnNpeCarryingIt() {
        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        java.io.IOException error = new java.io.IOException("boom");

        NullPointerException npe = ExceptionHelper.createNpe(error, error, "Actually not", error);

        assertEquals("Actually not", npe.getMessage());
        assertSame(error, npe.getCause());
        assertEquals(1, reported.size());
        assertTrue(reported.get(0) instanceof UndeliverableException);
        assertSame(error, reported.get(0).getCause());
    }

    @Test
    public void aFatalErrorIsRethrownBeforeAnythingIsReported() {
        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        StackOverflowError fatal = new StackOverflowError();
        try {
            ExceptionHelper.createNpe(fatal, fatal, "Actually not", fatal);
            fail();
        } catch (StackOverflowError e) {
            assertSame(fatal, e);
        }
        assertTrue(reported.isEmpty());
    }
}
