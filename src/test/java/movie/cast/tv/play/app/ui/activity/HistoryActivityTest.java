/*
 * Seeds HistoryStore's static list with two entries, one left at the default type and one with
 * M_TT_Type 1, and opens HistoryActivity on them. Tests read row titles, tap rows to start a
 * detail screen, and press the toolbar icons. The right icon enters edit mode, the left toggles
 * select-all and the centre deletes. Back is checked to leave edit mode before closing the screen.
 * The store and the static editMode flag outlive the activity, so the list is replaced after every
 * test.
 */
package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.HistoryStore;
import movie.cast.tv.play.app.bean.HistoryBean;

/** The watch history lists HistoryStore's entries; a tap resumes one on its detail screen; edit mode selects and
 * deletes rows. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryActivity activity;

    @Before
    public void setUp() {
        // The second entry's M_TT_Type of 1 is what sends its tap to Tv_DetailActivity, while the
        // first entry opens Movie_DetailActivity.
        HistoryStore.historyList = new ArrayList<>(Arrays.asList(
                new HistoryBean().setId("1").setName("First").setPosition(60),
                new HistoryBean().setId("2").setName("Second").setM_TT_Type(1).setPosition(90)));
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Lets work the activity posted while starting run before any row is read.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // historyList is static, so deletions and selections from one test would otherwise reach
        // the next.
        HistoryStore.historyList = new ArrayList<>();
    }

    private View row(int position) {
        // The raw ints act as measure specs whose mode bits are zero (UNSPECIFIED) with those
        // sizes. Layout is needed because findViewHolderForAdapterPosition returns null for rows
        // that were never laid out.
        activity.binding.listView.measure(1080, 1920);
        activity.binding.listView.layout(0, 0, 1080, 1920);
        return activity.binding.listView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheStoredEntries() {
        assertEquals("First", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Second", ((TextView) row(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapResumesOnTheDetailScreen() {
        row(0).performClick();
        assertEquals(Movie_DetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(1).performClick();
        assertEquals(Tv_DetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editModeDeletesTheSelectedRow() {
        activity.binding.rightIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.rootLayout.getVisibility());
        // In edit mode a row tap selects instead of opening. Picking the second row (id 2) means
        // the single survivor after deletion must be id 1.
        row(1).performClick();
        activity.binding.centerIcon.performClick();
        assertEquals(1, HistoryStore.historyList.size());
        assertEquals("1", HistoryStore.historyList.get(0).getId());
        // Deleting also ends edit mode, which shows in the static flag rather than in a view.
        assertFalse(HistoryActivity.editMode);
    }

    @Test
    public void selectAllSelectsEveryRowThenNone() {
        activity.binding.rightIcon.performClick();
        activity.binding.leftIcon.performClick();
        assertTrue(HistoryStore.historyList.get(0).getSelected() && HistoryStore.historyList.get(1).getSelected());
        // A second press of the same icon clears every selection, so the icon switches between all
        // and none.
        activity.binding.leftIcon.performClick();
        assertFalse(HistoryStore.historyList.get(0).getSelected() || HistoryStore.historyList.get(1).getSelected());
    }

    @Test
    public void backLeavesEditModeFirst() {
        activity.binding.rightIcon.performClick();
        // With edit mode on, one back press only turns it off; the activity is not finishing.
        activity.onBackPressed();
        assertFalse(HistoryActivity.editMode || activity.isFinishing());
    }
}
