/*
 * Binds red-envelope items to rows whose text counts down, in whole seconds, to each item's open
 * time, and clears the text once that time is reached. The remaining time combines server values
 * with the device clock: setBaselineTime stores a server time, addData copies it onto each added
 * item as its system time, and onBindViewHolder also subtracts the gap between the device clock
 * and that baseline. Each bound row owns one CountDownTimer that is cancelled before the row is
 * rebound. Every started timer is also kept in a map, so cancelAllTimers can stop them together.
 */
package com.fenrania.efamily.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrania.efamily.R;
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity;
import com.fenrania.efamily.utils.TimeUtils;

import java.util.List;

/**
 * Shows a live countdown per item until its open time; the time is measured against a server time
 * baseline from setBaselineTime.
 */
public class RedEnvelopesUnlockAdapter extends RecyclerView.Adapter<RedEnvelopesUnlockAdapter.ViewHolder> {
    /**
     * Started timers, keyed by the hash code of the row's TextView, so rebinding a recycled row
     * replaces its entry rather than adding one; only cancelAllTimers reads it.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private List<RedEnvelopesDetailsEntity.DataBean.ResultListBean> mDatas;

    private long baselineTime;
    private Context mContext;

    public RedEnvelopesUnlockAdapter(Context context) {
        mContext = context;
        countDownMap = new SparseArray<>();

    }

    public void setNewData(List<RedEnvelopesDetailsEntity.DataBean.ResultListBean> data) {
        mDatas = data;
        notifyDataSetChanged();
    }
    /**
     * setBaselineTime must be called first, because each item copies the baseline in effect when
     * it is added; items passed to setNewData keep the system time they arrived with, and mDatas
     * must already hold a list here.
     */
    public void addData(List<RedEnvelopesDetailsEntity.DataBean.ResultListBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSystemTime(baselineTime);
            }
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_unlocked_red_envelopes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RedEnvelopesDetailsEntity.DataBean.ResultListBean data = mDatas.get(position);
        // Example: openTime 100000, systemTime 40000, baselineTime 40000 and device time 50000
        // give spacingTime 10000, so time = 100000 - 40000 - 10000 = 50000 ms.
        long spacingTime = System.currentTimeMillis() - baselineTime;
        long time = data.getOpenTime() - data.getSystemTime()
                - spacingTime;
        // A recycled holder may still be running the timer for its previous item; cancelling it
        // keeps two timers from writing to the same TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (time > 0) {
            holder.countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatter receives whole seconds left, e.g. 50000 ms becomes 50.
                    holder.timeTv.setText(TimeUtils.formatLongToTimeStrDayOrHour(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    holder.timeTv.setText("");
                }
            };
            holder.countDownTimer.start();
            countDownMap.put(holder.timeTv.hashCode(), holder.countDownTimer);
        } else {
            // The open time has already passed (time zero or negative), so no timer starts and the
            // text is cleared.
            holder.timeTv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mDatas == null || mDatas.isEmpty() ? 0 : mDatas.size();
    }

    public void setBaselineTime(long baselineTime) {
        this.baselineTime = baselineTime;
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv;
        CountDownTimer countDownTimer;
        ViewHolder(View v) {
            super(v);
            timeTv = v.findViewById(R.id.tv_count_down);
        }

    }
}
