/*
 * Maps Android layout resource ids to generated binding classes for the data binding library. A
 * static table turns each R.layout id into a private constant from 1 to 32. getDataBinder looks
 * the id up, checks the root view's tag, and builds the matching binding from the supplied
 * component and view. Layouts absent from the table yield null. collectDependencies hands the
 * runtime the base-adapters mapper as a further mapper. The table is filled when the class
 * initializes, before either getDataBinder overload can run.
 */
package movie.cast.tv.play.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.ValueMessage;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutAppBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.DetailInfoBinding;
import app.databinding.DownloadCompleteBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.DownloadingBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.FileItemBinding;
import app.databinding.SubtitleItemBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.HotItemBinding;
import app.databinding.MainTabBinding;
import app.databinding.ManageBinding;
import app.databinding.TvDetailBinding;
import app.databinding.MovieItemBinding;
import app.databinding.MovieListBinding;
import app.databinding.MrecDialogBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.PremiumSubscriptionBinding;
import app.databinding.RadioItemBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsPanelBinding;
import app.databinding.MenuItemBinding;
import app.databinding.StarRatingBinding;
import app.databinding.SubscriptionContinueBinding;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.TabItemBinding;
import app.databinding.AirPlayItemBinding;
import app.databinding.VideoPlayerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 32 with no gaps and no zero, so each is positive. getDataBinder relies
   * on this because SparseIntArray.get returns 0 for a key it does not hold, which lets 0 mean an
   * unknown layout. A new layout must take the next unused number and needs both a table entry and
   * a switch case.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADING = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYMAINMOVIES = 4;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRATING = 6;

  private static final int LAYOUT_ACTIVITYTVDETAIL = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_CLOSEADDIALOG = 9;

  private static final int LAYOUT_DIALOGABOUTAPP = 10;

  private static final int LAYOUT_DIALOGEXITAPP = 11;

  private static final int LAYOUT_DIALOGINFOAPP = 12;

  private static final int LAYOUT_DIALOGMREC = 13;

  private static final int LAYOUT_FRAGMENTCLASS = 14;

  private static final int LAYOUT_FRAGMENTMOVIES = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  private static final int LAYOUT_ICONVIEW = 17;

  private static final int LAYOUT_ITEMSIMPLEDOWNLOADED = 18;

  private static final int LAYOUT_LAYOUTITEMAIRPLAY = 19;

  private static final int LAYOUT_LAYOUTITEMEPSLIST = 20;

  private static final int LAYOUT_LAYOUTITEMHISTORY = 21;

  private static final int LAYOUT_LAYOUTITEMMENU = 22;

  private static final int LAYOUT_LAYOUTITEMMREC = 23;

  private static final int LAYOUT_LAYOUTITEMPROGRESS = 24;

  private static final int LAYOUT_LAYOUTITEMSEARCH = 25;

  private static final int LAYOUT_LAYOUTITEMSEARCH2 = 26;

  private static final int LAYOUT_LAYOUTITEMSUBTITLE = 27;

  private static final int LAYOUT_LAYOUTMOVIEITEM = 28;

  private static final int LAYOUT_LAYOUTMOVIESINFO = 29;

  private static final int LAYOUT_LAYOUTPLAYER = 30;

  private static final int LAYOUT_SUBLAYOUTTYPE1 = 31;

  private static final int LAYOUT_SUBLAYOUTTYPE2 = 32;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 32 equals the number of entries put in the static block, so the backing arrays need not grow
   * while it runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Insertion order does not affect lookups: SparseIntArray keeps its keys sorted and finds them
    // by binary search, so entries may be added in any order.
    layoutIds.put(R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    layoutIds.put(R.layout.activity_downloading, LAYOUT_ACTIVITYDOWNLOADING);
    layoutIds.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIds.put(R.layout.activity_main_movies, LAYOUT_ACTIVITYMAINMOVIES);
    layoutIds.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    layoutIds.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    layoutIds.put(R.layout.activity_tv_detail, LAYOUT_ACTIVITYTVDETAIL);
    layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutIds.put(R.layout.close_ad_dialog, LAYOUT_CLOSEADDIALOG);
    layoutIds.put(R.layout.dialog_about_app, LAYOUT_DIALOGABOUTAPP);
    layoutIds.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    layoutIds.put(R.layout.dialog_info_app, LAYOUT_DIALOGINFOAPP);
    layoutIds.put(R.layout.dialog_mrec, LAYOUT_DIALOGMREC);
    layoutIds.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    layoutIds.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.icon_view, LAYOUT_ICONVIEW);
    layoutIds.put(R.layout.item_simple_downloaded, LAYOUT_ITEMSIMPLEDOWNLOADED);
    layoutIds.put(R.layout.layout_item_airplay, LAYOUT_LAYOUTITEMAIRPLAY);
    layoutIds.put(R.layout.layout_item_epslist, LAYOUT_LAYOUTITEMEPSLIST);
    layoutIds.put(R.layout.layout_item_history, LAYOUT_LAYOUTITEMHISTORY);
    layoutIds.put(R.layout.layout_item_menu, LAYOUT_LAYOUTITEMMENU);
    layoutIds.put(R.layout.layout_item_mrec, LAYOUT_LAYOUTITEMMREC);
    layoutIds.put(R.layout.layout_item_progress, LAYOUT_LAYOUTITEMPROGRESS);
    layoutIds.put(R.layout.layout_item_search, LAYOUT_LAYOUTITEMSEARCH);
    layoutIds.put(R.layout.layout_item_search2, LAYOUT_LAYOUTITEMSEARCH2);
    layoutIds.put(R.layout.layout_item_subtitle, LAYOUT_LAYOUTITEMSUBTITLE);
    layoutIds.put(R.layout.layout_movie_item, LAYOUT_LAYOUTMOVIEITEM);
    layoutIds.put(R.layout.layout_movies_info, LAYOUT_LAYOUTMOVIESINFO);
    layoutIds.put(R.layout.layout_player, LAYOUT_LAYOUTPLAYER);
    layoutIds.put(R.layout.sub_layout_type1, LAYOUT_SUBLAYOUTTYPE1);
    layoutIds.put(R.layout.sub_layout_type2, LAYOUT_SUBLAYOUTTYPE2);
  }

  /**
   * Returns a one-element list holding the base adapters mapper, the only dependency this mapper
   * declares; the data binding runtime combines the mappers returned here with this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; nothing is cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout. A layoutId not in layoutIds gives local id 0, skips the block
   * and returns null. For a known id the view's tag must be non-null, or a RuntimeException is
   * thrown. The tag is then compared with the value from f.b; a match constructs the binding class
   * for that case, and a mismatch throws IllegalArgumentException. For example,
   * R.layout.activity_history gives local id 3, which constructs ManageBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero is the SparseIntArray default for an absent key, so this test separates unknown layouts
    // from the 32 registered ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so an unknown layout never
      // touches the view.
      final Object tag = view.getTag();
      // A registered layout with no tag is an error here rather than a quiet null, so callers do
      // not get a missing binding for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException(f.b("", ""));
      }
      // For each of the 32 constants the case either returns a new binding or throws, so a
      // registered id never reaches the final return. Binding class names often differ from the
      // layout names, so go by the constant, not the class name, when editing a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
          // equals is called on the f.b result with the tag as its argument, so the tag's own
          // equals method is not the one used.
          if(f.b("", "").equals(tag)) {
            return new DownloadCompleteBinding(bindingComponent, view);
          }
          // The message is built by ValueMessage.build from a new StringBuilder and the tag that
          // was found, so the exception reports the actual tag.
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYDOWNLOADING: {
          if(f.b("", "").equals(tag)) {
            return new DownloadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if(f.b("", "").equals(tag)) {
            return new ManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYMAINMOVIES: {
          if(f.b("", "").equals(tag)) {
            return new HomeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if(f.b("", "").equals(tag)) {
            return new MovieDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYRATING: {
          if(f.b("", "").equals(tag)) {
            return new StarRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYTVDETAIL: {
          if(f.b("", "").equals(tag)) {
            return new TvDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYVIP: {
          if(f.b("", "").equals(tag)) {
            return new PremiumSubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_CLOSEADDIALOG: {
          if(f.b("", "").equals(tag)) {
            return new CloseButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGABOUTAPP: {
          if(f.b("", "").equals(tag)) {
            return new AboutAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if(f.b("", "").equals(tag)) {
            return new ExitDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGINFOAPP: {
          if(f.b("", "").equals(tag)) {
            // dialog_info_app, local id 12, constructs SettingsPanelBinding, while
            // fragment_setting (16) constructs SettingsBinding; the two settings-looking classes
            // come from different layouts.
            return new SettingsPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGMREC: {
          if(f.b("", "").equals(tag)) {
            return new MrecDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if(f.b("", "").equals(tag)) {
            return new MovieListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTMOVIES: {
          if(f.b("", "").equals(tag)) {
            return new MainTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if(f.b("", "").equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ICONVIEW: {
          if(f.b("", "").equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSIMPLEDOWNLOADED: {
          if(f.b("", "").equals(tag)) {
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMAIRPLAY: {
          if(f.b("", "").equals(tag)) {
            return new AirPlayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMEPSLIST: {
          if(f.b("", "").equals(tag)) {
            return new EpisodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMHISTORY: {
          if(f.b("", "").equals(tag)) {
            // layout_item_history (21) produces RadioItemBinding, while activity_history (3)
            // produces ManageBinding, so the two history layouts share no binding class.
            return new RadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMMENU: {
          if(f.b("", "").equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMMREC: {
          if(f.b("", "").equals(tag)) {
            return new NativeAdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMPROGRESS: {
          if(f.b("", "").equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMSEARCH: {
          if(f.b("", "").equals(tag)) {
            return new SearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMSEARCH2: {
          if(f.b("", "").equals(tag)) {
            // layout_item_search2 has its own constant, 26, and its own binding class, separate
            // from layout_item_search at 25.
            return new HotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTITEMSUBTITLE: {
          if(f.b("", "").equals(tag)) {
            return new SubtitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTMOVIEITEM: {
          if(f.b("", "").equals(tag)) {
            return new MovieItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTMOVIESINFO: {
          if(f.b("", "").equals(tag)) {
            return new DetailInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTPLAYER: {
          if(f.b("", "").equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        // The two sub_layout_type resources hold the last ids, 31 and 32; the highest constant
        // equals the capacity given to layoutIds.
        case  LAYOUT_SUBLAYOUTTYPE1: {
          if(f.b("", "").equals(tag)) {
            return new SubscriptionPlansBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
        case  LAYOUT_SUBLAYOUTTYPE2: {
          if(f.b("", "").equals(tag)) {
            return new SubscriptionContinueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ValueMessage.build("", "", new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, such as layouts handled by a dependency
    // mapper; the caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It returns null for an empty array. For a
   * registered layout it only checks that the first view has a tag, and no case here constructs a
   * multi-root binding, so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(f.b("", ""));
      }
    }
    // Returned both for unknown layouts and for registered layouts whose first view has a non-null
    // tag.
    return null;
  }
}
