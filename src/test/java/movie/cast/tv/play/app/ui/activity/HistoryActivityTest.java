package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.data.HistoryStore;
import movie.cast.tv.play.app.bean.HistoryBean;

/** The history list: a tap resumes the title, edit mode selects all and deletes. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryActivity activity;

    @Before
    public void setUp() {
        HistoryStore.historyList.clear();
        HistoryStore.historyList.add(new HistoryBean().setId("m1").setName("Movie").setPosition(42));
        HistoryStore.historyList.add(new HistoryBean().setId("m2").setName("Other"));
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapResumesTheMovie() {
        activity.binding.listView.getChildAt(0).performClick();
        assertEquals(Movie_DetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllAndDeleteEmptiesTheHistory() {
        activity.findViewById(R.id.btn_edit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomBtns).getVisibility());
        activity.findViewById(R.id.btn_all).performClick();
        assertTrue(HistoryStore.historyList.get(1).getSelected());
        activity.findViewById(R.id.btn_del).performClick();
        assertTrue(HistoryStore.historyList.isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomBtns).getVisibility());
    }
}
