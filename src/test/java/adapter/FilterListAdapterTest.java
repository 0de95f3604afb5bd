/*
 * Builds a real FragmentActivity with Robolectric and puts a movie row, a search row and a player
 * menu row into one RecyclerView. It then forces a layout, checks each row's holder class and
 * bound text, and checks that clicking the third row reports position 2.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewholder.FilterViewHolder;
import app.viewholder.MttViewHolder;
import app.viewholder.PlayerMenuViewHolder;
import movie.cast.tv.play.app.bean.BaseBean;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.Mtt_listBean;
import movie.cast.tv.play.app.bean.PlayerMenuBean;

/** Each row type gets its own holder, which shows its item; a click reports the row's position. */
@RunWith(RobolectricTestRunner.class)
public class FilterListAdapterTest {

    @Test
    public void eachRowTypeGetsItsHolderAndShowsItsItem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Filter_minfo movie = new Filter_minfo();
        // The type field picks the holder: TYPE_MOVIE gives FilterViewHolder and TYPE_SEARCH gives
        // MttViewHolder.
        movie.setType(FilterListAdapter.TYPE_MOVIE);
        movie.setTitle("Heat");
        movie.setRate("8.3");
        movie.setFlag("");
        Mtt_listBean found = new Mtt_listBean();
        found.setType(FilterListAdapter.TYPE_SEARCH);
        found.setTitle("Ronin");
        found.setRate("");
        List<BaseBean> items = new ArrayList<>(Arrays.asList(movie, found, new PlayerMenuBean<>("720p")));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FilterListAdapter<BaseBean> adapter = new FilterListAdapter<>(activity, items);
        // A one-element array lets the lambda record the position, because captured locals must be
        // effectively final.
        final int[] clicked = {-1};
        adapter.onItemClickListener = position -> clicked[0] = position;
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Forcing measure and layout makes the list create and bind holders now;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof FilterViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof MttViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof PlayerMenuViewHolder);
        assertEquals("Heat", text(list, 0, R.id.title));
        assertEquals("8.3", text(list, 0, R.id.rate));
        assertEquals("Ronin", text(list, 1, R.id.title));
        assertEquals("720p", text(list, 2, R.id.tv_title));

        // performClick runs the row's click listener synchronously, so clicked holds the position
        // before the assertion.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, clicked[0]);
    }

    /**
     * Reads the text of the view with the given id inside the laid-out row at position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
