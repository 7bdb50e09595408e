/*
 * Shows a hint dialog with no title that back presses and outside taps can't close. Its confirm
 * button hands control to the hosting MainActivity through onHintConfirmed and then closes the
 * dialog. Its underlined cancel link only closes it. The layout is inflated in onCreateView and
 * wired in onViewCreated, so the listeners exist only once the view is built.
 */
package com.lannovel.aqi.main.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;

public class HintDialogFragment extends DialogFragment {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before the dialog is created, or the untitled style and
        // the HintDialog theme are not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HintDialog);
        setCancelable(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hint_dialog, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button tvOk = (Button) view.findViewById(R.id.btn_hint_setting);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_hint_cancel_open_gps);
        // Setting the underline flag on the paint makes the cancel text look like a link without
        // extra markup in the layout.
        tvCancel.getPaint().setUnderlineText(true);
        tvOk.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            // When the host is not MainActivity the tap does nothing and the dialog stays open,
            // since dismiss sits inside this branch.
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.onHintConfirmed();
                requireDialog().dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> requireDialog().dismiss());
    }
}
