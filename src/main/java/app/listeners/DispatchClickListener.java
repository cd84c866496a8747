/*
 * Routes a click on a list row or popup entry to one of several actions, chosen by the kind number
 * given at construction. Because holder and target are plain Objects, each case casts them to the
 * types it expects. Whoever builds the listener must therefore pair the kind with matching
 * objects, or the cast throws ClassCastException on click. Case 3 colors text in the plagiarism
 * diff screen, and case 5 opens a screen for a home grid entry. The rest forward the click to an
 * adapter's item or child click listener, along with the holder's layout position.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.activity.AssignmentActivity;
import com.tortatia.aithesiter.activity.TextCheckActivity;
import com.tortatia.aithesiter.activity.ThesisAcknowledgmentsActivity;
import com.tortatia.aithesiter.activity.ThesisActivity;
import com.tortatia.aithesiter.activity.ThesisDefenseActivity;
import com.tortatia.aithesiter.activity.ThesisOptimizeActivity;
import com.tortatia.aithesiter.activity.ThesisOutlineActivity;
import com.tortatia.aithesiter.activity.ThesisPlagiarismActivity;
import com.tortatia.aithesiter.activity.ThesisProposalActivity;
import com.tortatia.aithesiter.activity.ThesisReduceRepeatActivity;
import com.tortatia.aithesiter.activity.ThesisTopicActivity;
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismDiffActivity;
import com.tortatia.aithesiter.adapter.EducationalLevelAdapter;
import com.tortatia.aithesiter.adapter.HomeGridAdapter;
import com.tortatia.aithesiter.adapter.LanguageAdapter;
import com.tortatia.aithesiter.adapter.MineListAdapter;
import com.tortatia.aithesiter.adapter.PictureSelectorAdapter;
import com.tortatia.aithesiter.adapter.SettingAdapter;
import com.tortatia.aithesiter.adapter.StyleAdapter;
import com.tortatia.aithesiter.adapter.ThesisOutlineItemAdapter;
import com.tortatia.aithesiter.adapter.ThesisResultAdapter;
import com.tortatia.aithesiter.adapter.VipTypeAdapter;
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismDiffBinding;
import com.tortatia.aithesiter.entity.HomeItemEntity;
import com.tortatia.aithesiter.utils.ToastUtils;

import kotlin.text.StringsKt;

/**
 * All three fields are final and set only by the constructors, so each instance performs the same
 * action on every click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener runs.
    public final int kind;
    /**
     * Per kind, this is the diff activity for case 3, the grid entry for case 5, and the row's
     * BaseViewHolder for every other case.
     */
    public final Object holder;
    /**
     * Per kind, this is the String to highlight for case 3, and for all other cases the adapter
     * whose listener is called or whose context starts activities.
     */
    public final Object target;

    /**
     * Takes the adapter before the view holder, the reverse of the other constructor's
     * holder-then-target order, but the adapter ends up in target either way.
     */
    public DispatchClickListener(int kind, BaseQuickAdapter adapter, BaseViewHolder viewHolder) {
        this.target = adapter;
        this.holder = viewHolder;
        this.kind = kind;
    }

    /**
     * This generic form suits cases 3 and 5, where holder and target are not a view holder and an
     * adapter.
     */
    public DispatchClickListener(int kind, Object holder, Object target) {
        this.holder = holder;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 3:
                // Case 3 expects holder to be the diff activity and target the String to mark.
                ThesisPlagiarismDiffActivity activity = (ThesisPlagiarismDiffActivity) holder;
                // Closes the popup before the text changes; the null check keeps this step
                // harmless when no popup is showing.
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2423"));
                String needle = (String) target;
                // Searches case-sensitively from index 0, so only the first match is marked. For
                // contentText "abcabc" and needle "bc", start is 1 and the span covers indices 1
                // to 3.
                int start = StringsKt.indexOf(activity.contentText, needle, 0, false);
                // Exclusive-exclusive means text inserted right at either end of the match is not
                // colored. Spans set by earlier clicks remain, so repeated clicks add highlights
                // rather than moving one.
                activity.contentSpannable.setSpan(colorSpan, start, start + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ActivityThesisPlagiarismDiffBinding) activity.getBinding()).tvContent.setText(activity.contentSpannable);
                break;
            case 4:
                BaseQuickAdapter levelAdapter = (EducationalLevelAdapter) target;
                // Cases 4, 6 to 10 and the default follow one pattern. Nothing happens unless the
                // adapter's click listener is set, and it receives the whole row view. The layout
                // position it gets can lag the adapter's data until the next layout pass.
                OnItemClickListener levelListener = levelAdapter.getOnItemClickListener();
                if (levelListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    levelListener.onItemClick(levelAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 5:
                // Case 5 expects holder to be the grid entry and target the grid adapter, whose
                // context starts every screen below.
                HomeItemEntity item = (HomeItemEntity) holder;
                HomeGridAdapter gridAdapter = (HomeGridAdapter) target;
                // A String switch compares with equals, so the name must match a label exactly. A
                // name with no matching case does nothing, and a null name throws
                // NullPointerException.
                switch (item.getName()) {
                    case "论文查重":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisPlagiarismActivity.class));
                        break;
                    case "错别字校对":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), TextCheckActivity.class));
                        break;
                    case "PPT智能生成":
                        // This entry opens no screen and only shows a toast.
                        ToastUtils.showToast(gridAdapter.getContext(), "等H5版上线后,直接嵌套...");
                        break;
                    case "论文答辩稿":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisDefenseActivity.class));
                        break;
                    case "开题报告":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisProposalActivity.class));
                        break;
                    case "任务书":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), AssignmentActivity.class));
                        break;
                    case "论文致谢":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisAcknowledgmentsActivity.class));
                        break;
                    case "论文大纲":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisOutlineActivity.class));
                        break;

                    // These four entries share one screen, and the entry name is passed as the
                    // "title" extra so that screen can tell them apart.
                    case "本科论文":
                    case "硕士论文":
                    case "博士论文":
                    case "专科论文":
                        Intent thesisIntent = new Intent(gridAdapter.getContext(), ThesisActivity.class);
                        thesisIntent.putExtra("title", item.getName());
                        gridAdapter.getContext().startActivity(thesisIntent);
                        break;
                    case "论文降重":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisReduceRepeatActivity.class));
                        break;
                    case "论文选题":
                        gridAdapter.getContext().startActivity(new Intent(gridAdapter.getContext(), ThesisTopicActivity.class));
                        break;
                    // These five entries likewise share the optimize screen and are told apart by
                    // the same "title" extra.
                    case "论文续写":
                    case "论文改写":
                    case "论文扩写":
                    case "论文缩写":
                    case "论文润色":
                        Intent optimizeIntent = new Intent(gridAdapter.getContext(), ThesisOptimizeActivity.class);
                        optimizeIntent.putExtra("title", item.getName());
                        gridAdapter.getContext().startActivity(optimizeIntent);
                        break;
                }
                break;
            case 6:
                // Forwards the click the same way as case 4, here for the language list.
                BaseQuickAdapter languageAdapter = (LanguageAdapter) target;
                OnItemClickListener languageListener = languageAdapter.getOnItemClickListener();
                if (languageListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    languageListener.onItemClick(languageAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 7:
                // Forwards the click the same way as case 4, here for the mine list.
                BaseQuickAdapter mineAdapter = (MineListAdapter) target;
                OnItemClickListener mineListener = mineAdapter.getOnItemClickListener();
                if (mineListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    mineListener.onItemClick(mineAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 8:
                // Forwards the click the same way as case 4, here for the picture selector.
                BaseQuickAdapter pictureAdapter = (PictureSelectorAdapter) target;
                OnItemClickListener pictureListener = pictureAdapter.getOnItemClickListener();
                if (pictureListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    pictureListener.onItemClick(pictureAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 9:
                // Forwards the click the same way as case 4, here for the settings list.
                BaseQuickAdapter settingAdapter = (SettingAdapter) target;
                OnItemClickListener settingListener = settingAdapter.getOnItemClickListener();
                if (settingListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    settingListener.onItemClick(settingAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 10:
                // Forwards the click the same way as case 4, here for the style list.
                BaseQuickAdapter styleAdapter = (StyleAdapter) target;
                OnItemClickListener styleListener = styleAdapter.getOnItemClickListener();
                if (styleListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    styleListener.onItemClick(styleAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
            case 11:
                BaseQuickAdapter outlineAdapter = (ThesisOutlineItemAdapter) target;
                // Cases 11 and 12 use the adapter's child click listener and hand it the iv_more child view
                // rather than the row. The position still comes from the holder.
                OnItemChildClickListener outlineChildListener = outlineAdapter.getOnItemChildClickListener();
                if (outlineChildListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    outlineChildListener.onItemChildClick(outlineAdapter, helper.getView(R.id.iv_more), helper.getLayoutPosition());
                }
                break;
            case 12:
                // Forwards to the child click listener the same way as case 11, here for the
                // result list, again passing the row's iv_more view.
                BaseQuickAdapter resultAdapter = (ThesisResultAdapter) target;
                OnItemChildClickListener resultChildListener = resultAdapter.getOnItemChildClickListener();
                if (resultChildListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    resultChildListener.onItemChildClick(resultAdapter, helper.getView(R.id.iv_more), helper.getLayoutPosition());
                }
                break;
            // Every kind not listed above, including 0 to 2 and any negative value, lands here and
            // treats target as the VIP type adapter.
            default:
                BaseQuickAdapter vipAdapter = (VipTypeAdapter) target;
                OnItemClickListener vipListener = vipAdapter.getOnItemClickListener();
                if (vipListener != null) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    vipListener.onItemClick(vipAdapter, helper.itemView, helper.getLayoutPosition());
                }
                break;
        }
    }
}
