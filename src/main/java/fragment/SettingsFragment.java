/*
 * Builds the Settings tab from its data-binding layout and wires its buttons to history, the
 * downloads screen, clearing caches and an about dialog. The cache size is the recursive byte
 * total of the internal cache dir plus the external one when present. It is shown on creation and
 * after each clear. The version and settings id are filled once, on creation.
 */
package fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.arialyy.aria.util.CommonUtil;
import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;

import app.databinding.SettingsBinding;
import app.log.DeviceInfo;
import app.log.LogUtils;
import app.ui.dialogs.AboutAppDialog;
import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;
import movie.cast.tv.play.app.ui.activity.HistoryActivity;

/** The home screen's Settings tab: recently watched, downloads, clear cache, version and user id. */
public class SettingsFragment extends Fragment {
    public SettingsBinding binding;
    public TextView cacheSizeText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        View root = binding.getRoot();
        root.findViewById(R.id.recentlyBtn).setOnClickListener(v -> HistoryActivity.start(getActivity(), ""));
        root.findViewById(R.id.downloadBtn).setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadVideoActivity.class)));
        // cacheSizeText must be found before showCacheSize runs, because that method writes into
        // it.
        cacheSizeText = root.findViewById(R.id.num);
        showCacheSize();
        root.findViewById(R.id.btnClear).setOnClickListener(v -> {
            // Only the contents of each cache dir are deleted, so the dirs themselves remain.
            for (File dir : cacheDirs()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        LogUtils.deleteRecursively(file);
                    }
                }
            }
            showCacheSize();
        });
        // If the package lookup fails, the stack trace is printed and the version text keeps its
        // layout value.
        try {
            ((TextView) root.findViewById(R.id.ver)).setText(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        root.findViewById(R.id.ver_btn).setOnClickListener(v -> new AboutAppDialog(requireContext()).show());
        ((TextView) root.findViewById(R.id.uid)).setText(DeviceInfo.getSettingsId());
        return root;
    }

    public final File[] cacheDirs() {
        // getExternalCacheDir returns null when shared storage is unavailable; then only the
        // internal cache is counted and cleared.
        File external = requireContext().getExternalCacheDir();
        return external == null ? new File[]{requireContext().getCacheDir()}
                : new File[]{requireContext().getCacheDir(), external};
    }

    public final void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        cacheSizeText.setText(CommonUtil.formatFileSize(size));
    }

    /**
     * A file, or a directory whose listing fails, counts its own length. A directory counts only
     * its children: files of 10 and 20 bytes plus a subdir holding 5 give 35.
     */
    public static long sizeOf(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }
}
