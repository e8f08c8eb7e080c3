/*
 * Shows one member's speed limit as an avatar, a name, a value with its unit, and a seek bar that
 * edits the value. The seek bar listener is installed once in the constructor. It snaps each
 * progress value, refreshes the text and writes the result into whichever settings object is
 * currently bound, so moving the bar edits that object directly.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BaseViewHolder;
import unnamed.AvatarLoader;
import unnamed.CircleMemberSettings;
import unnamed.NetworkUtils;

public class SpeedLimitViewHolder extends BaseViewHolder<CircleMemberSettings> {
    @BindView(R.id.template_speed_limit_user_avatar_image_view)
    CircleImageView ivAvatar;

    @BindView(R.id.template_speed_limit_user_name_text_view)
    TextView tvName;

    @BindView(R.id.main_speed_limit_speed_text_view)
    TextView tvSpeed;

    @BindView(R.id.main_speed_limit_km_h_text_view)
    TextView tvKmH;

    @BindView(R.id.main_speed_limit_speedometer_seek_bar)
    SeekBar sbSpeedometer;

    /**
     * The settings object last passed to bind; null until the first bind.
     */
    private CircleMemberSettings item;

    public SpeedLimitViewHolder(View view) {
        super(view);
        // sbSpeedometer is used right after super returns, so the views must already be bound by
        // then.
        sbSpeedometer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Snap to steps of 20 up to 20, steps of 5 above
                progress = progress <= 20 ? (progress / 20) * 20 : (progress / 5) * 5;
                // For example, 13 becomes 0, 20 stays 20 and 37 becomes 35. A snapped value rounds
                // to itself, so the callback this setProgress can trigger settles at once.
                seekBar.setProgress(progress);
                updateSpeed(progress);

                // Before the first bind only the display changes. After that, every change,
                // including bind's own setProgress, writes the snapped limit to the item.
                if (item != null) {
                    item.setSpeedLimit(progress);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // This raises progress by 20 and runs the listener while item is still null, so the
        // display shows 20 until the first bind.
        sbSpeedometer.incrementProgressBy(20);
    }

    @Override
    public final void clear() {
        tvName.setText(null);
        tvSpeed.setText(null);
    }

    @Override
    public final void bind(CircleMemberSettings item) {
        // item is assigned before setProgress, so the listener that call triggers stores the
        // snapped limit on this item; a stored 23 becomes 20.
        this.item = item;

        setSpeedText(String.valueOf(item.getSpeedLimit()));
        int sbProgress = item.getSpeedLimit();
        sbSpeedometer.setProgress(sbProgress);

        // The avatar URL is taken from getNickname and the shown name from getRemark.
        String url = item.getNickname();
        AvatarLoader.INSTANCE.load(url, ivAvatar);

        String name = item.getRemark();
        tvName.setText(name);

        // The limit is read again because the listener may have snapped it, and updateSpeed then
        // replaces the text set above.
        updateSpeed(item.getSpeedLimit());
    }

    private void setSpeedText(String text) {
        tvSpeed.setText(text);
    }

    private void setSpeedColor(int colorResId) {
        int textColor = NetworkUtils.getColor(colorResId, itemView.getContext());
        tvSpeed.setTextColor(textColor);
    }

    private void updateSpeed(int speed) {
        // A limit of 0 shows the "off" string in the max colour, hides the unit and deselects the
        // seek bar. Any other value shows the number in the value colour with its unit.
        if (speed != 0) {
            setSpeedText(String.valueOf(speed));
            setSpeedColor(R.color.text_speed_limit_value_km_hour);
            tvKmH.setVisibility(View.VISIBLE);
            sbSpeedometer.setSelected(true);
        } else {
            sbSpeedometer.setSelected(false);
            tvSpeed.setText(R.string.off);
            setSpeedColor(R.color.text_speed_limit_max);
            tvKmH.setVisibility(View.GONE);
        }
    }
}
