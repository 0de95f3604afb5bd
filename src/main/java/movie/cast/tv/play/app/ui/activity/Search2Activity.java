/*
 * Runs a movie search screen whose results fill a three-column grid. The back button closes the
 * activity. The search button and the keyboard's search action both end in startSearch, which
 * hides the keyboard first and hands the query to MovieSearchApi along with a SearchResultCallback
 * wrapping this activity. The grid's adapter is built over movieList. The handler refreshes the
 * adapter when it gets a message with code 1.
 */
package movie.cast.tv.play.app.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import adapter.FilterListAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.data.MovieSearchApi;

import app.listener.SearchResultCallback;

public class Search2Activity<T> extends AppCompatActivity {
    public FilterListAdapter adapter;
    public EditText searchEditText;
    public RecyclerView recyclerView;
    /**
     * Passed to the FilterListAdapter in onCreate as the data it shows.
     */
    public ArrayList<T> movieList = new ArrayList<>();

    public Point screenSize = new Point();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        setContentView(R.layout.activity_search2);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts only on typed text. The keyboard action below can fall back to
                // the hint instead.
                if (searchEditText.getText().length() > 0) {
                    // 隐藏键盘
                    hideKeyboard();

                    startSearch(Search2Activity.this, searchEditText.getText().toString());
                }
            }
        });

        searchEditText = findViewById(R.id.et_search);
        // The returned service is cast to InputMethodManager. The same lookup is repeated in
        // hideKeyboard.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(f.b("", ""));
        mInputMethodManager.showSoftInput(searchEditText, 0);
        // Typed text takes priority over the hint. For example, text "" with hint "Avatar"
        // searches "Avatar". When both are empty, nothing happens.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // 判断一下是否不为空字串
                if (v.getText().length() > 0 || v.getHint().length() > 0) {
                    // 隐藏键盘
                    hideKeyboard();

                    if (v.getText().toString().length() > 0)
                        startSearch(Search2Activity.this, v.getText().toString());
                    else if (v.getHint().length() > 0)
                        startSearch(Search2Activity.this, v.getHint().toString());
                }

            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });

        recyclerView = findViewById(R.id.rvMovies);

        // Set up the RecyclerView with a GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // Initialize the adapter and set it to RecyclerView
        adapter = new FilterListAdapter<>(this, movieList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Used as the flags argument to hideSoftInputFromWindow.
     */
    public static final int DEFAULT_VALUE = 0;

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(f.b("", ""));
        // peekDecorView returns null before the window's decor exists, and in that case the
        // keyboard is left alone.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_VALUE);
        }
    }

    /**
     * The handler is bound to the looper of the thread that creates the activity. Codes other than
     * 1 are ignored. Returning false lets Handler.handleMessage run afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {

                case 1:
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * The activity is checked for null before any request is made, so a null argument throws
     * without starting a search.
     */
    public static void startSearch(Search2Activity activity, String query) {
        Objects.requireNonNull(activity);
        MovieSearchApi.search(query, 0,
                new SearchResultCallback(activity));
    }
}
