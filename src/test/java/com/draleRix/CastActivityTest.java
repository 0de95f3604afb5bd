/*
 * Drives CastActivity against the Cast framework's shared SessionManager, whose currentCastSession
 * field each test sets before the activity starts and clears afterwards. A helper types image and
 * video URLs into the two fields and clicks the cast button. The tests check the activity that
 * InitActivity starts, the media sent to the session's RemoteMediaClient, the empty-field toast
 * with nothing sent, and the intro overlay after a cast state change.
 */
package com.draleRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The second entry, casting typed URLs to the open Cast session, the empty-field toast, and the intro overlay. */
@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {
    private final SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();

    @After
    public void closeSession() {
        // The session manager comes from a shared instance, so a session left here would carry
        // into the next test.
        sessions.currentCastSession = null;
    }

    private CastActivity castWith(CastSession session, String imageUrl, String videoUrl) {
        // Setting the session before setup() puts it in place for the whole activity lifecycle and
        // for the click.
        sessions.currentCastSession = session;
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ImgUrl)).setText(imageUrl);
        ((EditText) activity.findViewById(R.id.VideoUrl)).setText(videoUrl);
        activity.findViewById(R.id.BtnCast).performClick();
        return activity;
    }

    @Test
    public void theSecondEntryOpensCastActivityWithPlayServices() {
        InitActivity entry = Robolectric.buildActivity(InitActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(CastActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void castHandsTheVideoToTheSessionsMediaClient() {
        CastSession session = new CastSession();
        castWith(session, "http://127.0.0.1/cover.png", "http://127.0.0.1/movie.mp4");
        assertEquals("http://127.0.0.1/movie.mp4", session.getRemoteMediaClient().getMediaInfo().getContentId());
    }

    @Test
    public void anEmptyFieldCastsNothingAndSaysSo() {
        CastSession session = new CastSession();
        castWith(session, "", "http://127.0.0.1/movie.mp4");
        assertEquals("empty", ShadowToast.getTextOfLatestToast());
        assertNull(session.getRemoteMediaClient().getMediaInfo());
    }

    @Test
    public void aReachableDeviceShowsTheIntroOverlay() {
        // No session here: this test needs only the cast state listener, not media sent by the
        // click.
        CastActivity activity = castWith(null, "", "");
        ShadowLooper.idleMainLooper();
        // The listener is called directly with state 2, and the looper runs again so that any
        // posted overlay work finishes.
        activity.castStateListener.onCastStateChanged(2);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.introOverlay);
    }
}
