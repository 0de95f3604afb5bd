/*
 * Binds two PlayerMenuBean items in turn to one PlayerMenuViewHolder and checks the title text and
 * colour: orange_grey for the item built with the selected flag, white for the item built without
 * it.
 */
package app.viewholder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.cast.tv.play.app.bean.PlayerMenuBean;

/** A player menu row shows its item, the selected one in the highlight colour. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuViewHolderTest {

    @Test
    public void rowShowsItsItemAndHighlightsTheSelectedOne() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.tv_title);
        row.addView(title);
        // The row needs only a TextView under tv_title for the holder to find.
        PlayerMenuViewHolder holder = new PlayerMenuViewHolder(row);

        holder.bind(new PlayerMenuBean<>("720p", true));
        assertEquals("720p", title.getText().toString());
        assertEquals(context.getResources().getColor(R.color.orange_grey), title.getCurrentTextColor());

        // Rebinding the same holder checks that the colour is reset rather than kept from the
        // selected item.
        holder.bind(new PlayerMenuBean<>("1080p"));
        assertEquals("1080p", title.getText().toString());
        assertEquals(context.getResources().getColor(R.color.white), title.getCurrentTextColor());
    }
}
