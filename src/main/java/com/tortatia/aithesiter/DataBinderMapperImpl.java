/*
 * Finds the binding class for an inflated layout's root view, so the data binding runtime can hand
 * each screen its generated binding object. A static table turns each R.layout id into a case
 * number from 1 to 35. getDataBinder switches on that number and checks that the root view carries
 * the layout's expected tag. In every case but the last it then gathers the layout's views into an
 * array with ViewDataBinding.mapBindings, builds the binding from them, marks it fully dirty,
 * attaches it to the root and requests a rebind. getLayoutId and convertBrIdToString look things
 * up the other way through the tables in LayoutKeys and ViewModelKeys, and collectDependencies
 * returns two further mappers that the runtime asks as well.
 */
package com.tortatia.aithesiter;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.aithesiter.databinding.ActivityAboutBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityAssignmentBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityBaseViewModelBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityContactServiceBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityLoginCodeBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityLoginWechatBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityMainBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityPictureSelectorBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityReportBindingImpl;
import com.tortatia.aithesiter.databinding.ActivitySettingBindingImpl;
import com.tortatia.aithesiter.databinding.ActivitySplashBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityTextCheckBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityTextCheckResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisAcknowledgmentBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisContinueWriteResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisDefenseBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisDefenseResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisOptimizeBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisOutlineBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisOutlineResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismDiffBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisProposalBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisReduceRepeatBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisTopicBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityThesisTopicResultBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityVipBindingImpl;
import com.tortatia.aithesiter.databinding.ActivityWebUrlBindingImpl;
import com.tortatia.aithesiter.databinding.EmptyViewBinding;
import com.tortatia.aithesiter.databinding.FragmentBaseViewModelBindingImpl;
import com.tortatia.aithesiter.databinding.FragmentFileLibraryBindingImpl;
import com.tortatia.aithesiter.databinding.FragmentHomeBindingImpl;
import com.tortatia.aithesiter.databinding.FragmentMineBindingImpl;
import com.tortatia.aithesiter.databinding.FragmentVipBindingImpl;
import com.tortatia.aithesiter.widget.ArcSeekBar;
import com.tortatia.aithesiter.widget.ClipPathButton;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MainBottomTabView;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.SwiperRecyclerView;
import com.tortatia.aithesiter.widget.ThesisBottomTabView;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.ThesisFileTabView2;
import com.tortatia.aithesiter.widget.ThesisFileTabView3;
import com.tortatia.aithesiter.widget.TitleView;
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar;

import callback.ClickCallback;
import app.databinding.LayoutKeys;
import app.databinding.ViewModelKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the runtime's lookups from fixed data. Within this class only the static block writes
 * layoutIdMap, so after class initialisation every call reads the same table. A result of null or
 * 0 means "not mine", which lets the runtime fall back on the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers that getDataBinder switches on.
     * The initial capacity of 35 equals the number of entries put below, so the table is sized
     * once. SparseIntArray.get returns 0 for an absent key, which is why no layout is given 0:
     * zero is kept to mean "unknown layout".
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(35);
    static {
        // Numbers run from 1 to 35 in the alphabetical order of the layout names, and each one
        // must equal a case label in getDataBinder. For example, activity_about gets 1 and is
        // built by case 1. A new layout needs both an entry here and a matching case there.
        // Otherwise its id maps to a number with no case, the switch falls through and the method
        // returns null.
        layoutIdMap.put(R.layout.activity_about, 1);
        layoutIdMap.put(R.layout.activity_assignment, 2);
        layoutIdMap.put(R.layout.activity_base_view_model, 3);
        layoutIdMap.put(R.layout.activity_contact_service, 4);
        layoutIdMap.put(R.layout.activity_login_code, 5);
        layoutIdMap.put(R.layout.activity_login_wechat, 6);
        layoutIdMap.put(R.layout.activity_main, 7);
        layoutIdMap.put(R.layout.activity_picture_selector, 8);
        layoutIdMap.put(R.layout.activity_report, 9);
        layoutIdMap.put(R.layout.activity_setting, 10);
        layoutIdMap.put(R.layout.activity_splash, 11);
        layoutIdMap.put(R.layout.activity_text_check, 12);
        layoutIdMap.put(R.layout.activity_text_check_result, 13);
        // activity_thesis sorts before its longer-named siblings, so it takes 14 and
        // activity_thesis_acknowledgment takes 15. The numbers only have to stay unique and match
        // the switch, not follow any other scheme.
        layoutIdMap.put(R.layout.activity_thesis, 14);
        layoutIdMap.put(R.layout.activity_thesis_acknowledgment, 15);
        layoutIdMap.put(R.layout.activity_thesis_continue_write_result, 16);
        layoutIdMap.put(R.layout.activity_thesis_defense, 17);
        layoutIdMap.put(R.layout.activity_thesis_defense_result, 18);
        layoutIdMap.put(R.layout.activity_thesis_optimize, 19);
        layoutIdMap.put(R.layout.activity_thesis_outline, 20);
        layoutIdMap.put(R.layout.activity_thesis_outline_result, 21);
        layoutIdMap.put(R.layout.activity_thesis_plagiarism, 22);
        layoutIdMap.put(R.layout.activity_thesis_plagiarism_diff, 23);
        layoutIdMap.put(R.layout.activity_thesis_plagiarism_result, 24);
        layoutIdMap.put(R.layout.activity_thesis_proposal, 25);
        layoutIdMap.put(R.layout.activity_thesis_reduce_repeat, 26);
        layoutIdMap.put(R.layout.activity_thesis_topic, 27);
        layoutIdMap.put(R.layout.activity_thesis_topic_result, 28);
        layoutIdMap.put(R.layout.activity_vip, 29);
        layoutIdMap.put(R.layout.activity_web_url, 30);
        // Fragment layouts continue the same numbering from 31, so activities and fragments share
        // one table and one switch.
        layoutIdMap.put(R.layout.fragment_base_view_model, 31);
        layoutIdMap.put(R.layout.fragment_file_library, 32);
        layoutIdMap.put(R.layout.fragment_home, 33);
        layoutIdMap.put(R.layout.fragment_mine, 34);
        // 35 is the highest number and also the last case label in getDataBinder. Any number
        // beyond it would find no case and end in the final return null.
        layoutIdMap.put(R.layout.fragment_vip, 35);
    }
    /**
     * Builds a new list on each call holding fresh instances of two mappers from libraries this
     * app depends on. The runtime asks them about layout ids that this class answers with null or
     * 0, so their layouts resolve without being listed in layoutIdMap.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper from the androidx base adapters package; it is added first, and the list keeps
        // insertion order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the com.chad.library package, the second and last entry in the list.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
    /**
     * Resolves a single-root layout in three stages. First layoutId is translated through
     * layoutIdMap. Then the root view's tag is checked against the one tag that layout's root
     * carries. Last, the binding is built and set up. An id not in the table returns null so
     * another mapper can try, while a known id with a missing or wrong tag throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For example, R.layout.activity_main yields 7 and is built by case 7. An id that belongs
        // to another module yields 0.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only positive numbers go on. The 0 that an absent key produces skips the whole block and
        // reaches the final return null, without reading the view's tag.
        if(localizedLayoutId > 0) {
            // The root's plain tag records which layout file the view came from. It is read once
            // here and compared against a string literal in the matching case.
            final Object tag = view.getTag();
            // A root with no tag cannot be checked against any layout, so for every known id this
            // fails before the switch is reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 34 repeat the same sequence: tag check, mapBindings, casts, constructor,
            // dirty flags, tag clearing, setRootTag, invalidateAll. Only the array size, the view
            // types per index and the views handed to the constructor differ.
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact string "layout/activity_about_0" passes. equals is called on
                    // the literal, so a tag of another type simply fails the test and falls to the
                    // throw below rather than causing a cast error.
                    if ("layout/activity_about_0".equals(tag)) {
                        // mapBindings walks the hierarchy under view and fills an array of 4
                        // slots. Each view found by its binding tag or by an id listed in
                        // sViewsWithIds goes to its fixed index. Slot 0 is always the root, so the
                        // children here occupy 1 to 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                ActivityAboutBindingImpl.sViewsWithIds);
                        // Each cast fixes the class expected at that index. If the layout file
                        // puts a different view class there, a ClassCastException is thrown here,
                        // before any binding object exists.
                        ImageView imageView2 = (ImageView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        // The constructor takes the component, the root and the TextView from slot
                        // 1, in the order its own parameter list defines.
                        ActivityAboutBindingImpl binding = new ActivityAboutBindingImpl(component, view, textView1);
                        // -1L has all 64 bits set, so every expression flag of the binding starts
                        // out changed. The first evaluation then applies every expression rather
                        // than only those marked by later setters.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // textView1 carried a binding tag that mapBindings used to find it. After
                        // the root's tag is cleared on the line above, this child's tag is cleared
                        // too, because those tags are only needed during mapping.
                        binding.textView1.setTag(null);
                        // setRootTag stores the binding against the root view, so a later lookup
                        // of this root gets this binding back instead of mapping the views again.
                        binding.setRootTag(view);
                        // invalidateAll asks for a rebind. The expressions flagged dirty above are
                        // evaluated on that pass, not during this call.
                        binding.invalidateAll();
                        // The finished binding is returned to the runtime, which hands it to
                        // whoever inflated the layout.
                        return binding;
                    }
                    // Reached when the root is tagged but the tag is not this layout's, for
                    // instance another layout's tag. The message includes the tag received so the
                    // mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_assignment_0".equals(tag)) {
                        // Fourteen slots, 0 to 13. The root takes 0 and the thirteen views cast
                        // below fill 1 to 13 exactly.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                                ActivityAssignmentBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView13 = (TextView) bindings[13];
                        // Three AppCompatEditText fields sit at 3, 6 and 10, each after a
                        // TitleView at 2, 5 and 9. The pairs are read out of index order, which
                        // does not matter because only the index selects the slot.
                        AppCompatEditText editText6 = (AppCompatEditText) bindings[6];
                        AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        EducationalLevelList levelList8 = (EducationalLevelList) bindings[8];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        ThesisFileTabView fileTabView12 = (ThesisFileTabView) bindings[12];
                        TitleView titleView7 = (TitleView) bindings[7];
                        TitleView titleView5 = (TitleView) bindings[5];
                        TitleView titleView9 = (TitleView) bindings[9];
                        TitleView titleView11 = (TitleView) bindings[11];
                        TitleView titleView2 = (TitleView) bindings[2];
                        // All thirteen child views are passed. The argument order follows the
                        // constructor's parameters, not the slot numbers, so textView4 comes first
                        // and titleView2 last.
                        ActivityAssignmentBindingImpl binding = new ActivityAssignmentBindingImpl(component, view,
                                textView4, textView13, editText6, editText10, editText3, levelList8, scrollView1,
                                fileTabView12, titleView7, titleView5, titleView9, titleView11, titleView2);
                        // The full dirty mask is set before the RelativeLayout root's tag is
                        // cleared just below. In this case no child tag is cleared, only the
                        // root's.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // Attaching happens after the root's tag is cleared, so the root's plain
                        // tag is empty once the binding is stored on it.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_base_view_model_0".equals(tag)) {
                        // Eleven slots. Besides the root at 0, slot 1 is a FrameLayout whose tag
                        // is cleared later and slot 2 is an included view.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                                ActivityBaseViewModelBindingImpl.sViewsWithIds);
                        View view3 = (View) bindings[3];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView8 = (TextView) bindings[8];
                        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                        // Slot 2 is kept as a plain Object and checked for null, because
                        // mapBindings leaves a slot null when no matching view was found. Casting
                        // a null here would pass, but binding it would not.
                        Object emptyView = bindings[2];
                        if (emptyView != null) {
                            // The included view is bound with EmptyViewBinding.bind and the result
                            // is not kept. The include is set up, but this binding holds no
                            // reference to it.
                            EmptyViewBinding.bind((View) emptyView);
                        }
                        FrameLayout frameLayout10 = (FrameLayout) bindings[10];
                        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
                        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                        // The root from slot 0 is the only view this constructor receives. It is
                        // stored as the binding's rootLayout field, which is read back a few lines
                        // below.
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        ActivityBaseViewModelBindingImpl binding = new ActivityBaseViewModelBindingImpl(component, view,
                                rootLayout);
                        // The dirty mask is set before both tag clears. The first clear is the
                        // FrameLayout at slot 1 on the next line, reached only through the array
                        // because the binding keeps no field for it.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[1]).setTag(null);
                        // The root's tag is cleared through the binding's own field, which refers
                        // to the same object as bindings[0].
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_base_view_model is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_contact_service_0".equals(tag)) {
                        // Four slots with the same layout as activity_about: root at 0, TextViews
                        // at 1 and 2, and an AppCompatImageView at 3 instead of an ImageView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                ActivityContactServiceBindingImpl.sViewsWithIds);
                        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        // Only textView1 is passed, the same single-view shape as case 1, and its
                        // tag is cleared after the root's.
                        ActivityContactServiceBindingImpl binding = new ActivityContactServiceBindingImpl(component, view,
                                textView1);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.textView1.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_login_code_0".equals(tag)) {
                        // 26 slots, 0 to 25, and every one of them is read below. A mismatch
                        // between this size and the indexes read would show up as an out-of-bounds
                        // error on the highest index.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
                                ActivityLoginCodeBindingImpl.sViewsWithIds);
                        TextView textView13 = (TextView) bindings[13];
                        // The CheckBox sits at slot 3 even though it is read before the root. Only
                        // the index decides which view ends up in which variable.
                        CheckBox checkBox = (CheckBox) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        EditText editText2 = (EditText) bindings[2];
                        AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
                        // Two ConstraintLayout Group views take the top slots, 24 and 25.
                        Group group25 = (Group) bindings[25];
                        Group group24 = (Group) bindings[24];
                        ImageView imageView19 = (ImageView) bindings[19];
                        TextView textView10 = (TextView) bindings[10];
                        ImageView imageView9 = (ImageView) bindings[9];
                        ImageView imageView14 = (ImageView) bindings[14];
                        ImageView imageView18 = (ImageView) bindings[18];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView15 = (TextView) bindings[15];
                        TextView textView21 = (TextView) bindings[21];
                        View view6 = (View) bindings[6];
                        View view7 = (View) bindings[7];
                        View view16 = (View) bindings[16];
                        View view17 = (View) bindings[17];
                        View view12 = (View) bindings[12];
                        View view23 = (View) bindings[23];
                        View view22 = (View) bindings[22];
                        // Eleven mapped views are passed. They include the root from slot 0, which
                        // the binding keeps as rootLayout and whose tag is cleared below.
                        ActivityLoginCodeBindingImpl binding = new ActivityLoginCodeBindingImpl(component, view,
                                textView13, checkBox, rootLayout, editText2, editText1, imageView18, textView11,
                                textView8, textView20, textView21, view12);
                        // The three callbacks are created after the constructor returns, because
                        // each needs the finished binding object. They are numbered 0, 1 and 2, so
                        // each one can be told apart from the others.
                        binding.clickCallback0 = new ClickCallback(binding, 0);
                        binding.clickCallback1 = new ClickCallback(binding, 1);
                        binding.clickCallback2 = new ClickCallback(binding, 2);
                        // The dirty mask is set only after the callbacks are assigned, so the
                        // first evaluation can see them.
                        binding.mDirtyFlags = -1L;
                        // Four tags are cleared in this case: the CheckBox, the root and both edit
                        // texts. These are views the binding keeps as fields, so the clears go
                        // through the fields.
                        binding.checkBox.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.editText2.setTag(null);
                        binding.editText1.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_login_wechat_0".equals(tag)) {
                        // 28 slots, 0 to 27, with Groups at the two highest indexes as in
                        // activity_login_code. The children are read in no particular index order.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null,
                                ActivityLoginWechatBindingImpl.sViewsWithIds);
                        TextView textView15 = (TextView) bindings[15];
                        CheckBox checkBox = (CheckBox) bindings[10];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        EditText editText5 = (EditText) bindings[5];
                        EditText editText3 = (EditText) bindings[3];
                        Group group27 = (Group) bindings[27];
                        Group group26 = (Group) bindings[26];
                        ImageView imageView21 = (ImageView) bindings[21];
                        TextView textView9 = (TextView) bindings[9];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView16 = (ImageView) bindings[16];
                        ImageView imageView20 = (ImageView) bindings[20];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView22 = (TextView) bindings[22];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView23 = (TextView) bindings[23];
                        View view4 = (View) bindings[4];
                        View view6 = (View) bindings[6];
                        View view18 = (View) bindings[18];
                        View view19 = (View) bindings[19];
                        View view14 = (View) bindings[14];
                        View view25 = (View) bindings[25];
                        View view12 = (View) bindings[12];
                        View view13 = (View) bindings[13];
                        View view24 = (View) bindings[24];
                        // Only rootLayout from slot 0 goes into this constructor, although the
                        // array holds 28 views.
                        ActivityLoginWechatBindingImpl binding = new ActivityLoginWechatBindingImpl(component, view,
                                rootLayout);
                        binding.mDirtyFlags = -1L;
                        // Only the root's tag is cleared here, through the same rootLayout field
                        // the constructor just stored.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Three slots: the root at 0, a ViewPager2 at 1 and a MainBottomTabView at
                        // 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                ActivityMainBindingImpl.sViewsWithIds);
                        MainBottomTabView bottomTabView2 = (MainBottomTabView) bindings[2];
                        ViewPager2 viewPager1 = (ViewPager2) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // All three mapped views reach the constructor. The root comes last in the
                        // argument list although it sits at slot 0.
                        ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, bottomTabView2,
                                viewPager1, rootLayout);
                        binding.mDirtyFlags = -1L;
                        // The root's tag is cleared through the binding's rootLayout field.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_picture_selector_0".equals(tag)) {
                        // Two slots: the ConstraintLayout root and a RecyclerView at 1.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                ActivityPictureSelectorBindingImpl.sViewsWithIds);
                        RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                        // The RecyclerView is the binding's only child view. The root's tag is
                        // cleared right after the dirty flags are set.
                        ActivityPictureSelectorBindingImpl binding = new ActivityPictureSelectorBindingImpl(component,
                                view, recyclerView1);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_selector is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_report_0".equals(tag)) {
                        // Ten slots with a LinearLayout root at 0, the only activity layout here
                        // besides the continue-write result whose root is a LinearLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ActivityReportBindingImpl.sViewsWithIds);
                        TextView textView9 = (TextView) bindings[9];
                        // Two plain EditText views at 6 and 4; this layout uses EditText rather
                        // than AppCompatEditText.
                        EditText editText6 = (EditText) bindings[6];
                        EditText editText4 = (EditText) bindings[4];
                        RecyclerView recyclerView8 = (RecyclerView) bindings[8];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView7 = (TextView) bindings[7];
                        View view1 = (View) bindings[1];
                        // Four of the nine child views go into the constructor: textView9, both
                        // edit texts and the RecyclerView at 8.
                        ActivityReportBindingImpl binding = new ActivityReportBindingImpl(component, view, textView9,
                                editText6, editText4, recyclerView8);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        // Three slots: root, a TextView at 1 and a RecyclerView at 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                ActivitySettingBindingImpl.sViewsWithIds);
                        TextView textView1 = (TextView) bindings[1];
                        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                        ActivitySettingBindingImpl binding = new ActivitySettingBindingImpl(component, view, textView1,
                                recyclerView2);
                        binding.mDirtyFlags = -1L;
                        // Here the child's tag is cleared before the root's, the reverse of case
                        // 1. Each clear touches a different view, so the order has no effect.
                        binding.textView1.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // One slot and no id list, so the array holds only the root. No child view
                        // is looked up for this layout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                        // Constructed from the root and a literal 0 as third argument, with no
                        // mapped child views.
                        ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, 0);
                        // The array is used after this only to reach the root at slot 0 and clear
                        // its tag.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/activity_text_check_0".equals(tag)) {
                        // Three slots: root, a ThesisFileTabView2 at 1 and a TextView at 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                ActivityTextCheckBindingImpl.sViewsWithIds);
                        TextView textView2 = (TextView) bindings[2];
                        ThesisFileTabView2 fileTabView1 = (ThesisFileTabView2) bindings[1];
                        // The TextView comes before the file tab view in the argument list, the
                        // reverse of their slot order.
                        ActivityTextCheckBindingImpl binding = new ActivityTextCheckBindingImpl(component, view,
                                textView2, fileTabView1);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_text_check is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_text_check_result_0".equals(tag)) {
                        // Eight slots. The RelativeLayout root is at 0 and children fill 1 to 7,
                        // including a ThesisBottomTabView at 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                ActivityTextCheckResultBindingImpl.sViewsWithIds);
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        ThesisBottomTabView bottomTabView4 = (ThesisBottomTabView) bindings[4];
                        TextView textView7 = (TextView) bindings[7];
                        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                        RecyclerView recyclerView6 = (RecyclerView) bindings[6];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // Seven children are passed, one from each of slots 1 to 7, in the
                        // constructor's order.
                        ActivityTextCheckResultBindingImpl binding = new ActivityTextCheckResultBindingImpl(component,
                                view, linearLayout3, bottomTabView4, textView7, linearLayout5, recyclerView6,
                                scrollView1, textView2);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_text_check_result is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_thesis_0".equals(tag)) {
                        // Sixteen slots, 0 to 15. Compared with activity_assignment, this adds
                        // IndicatorSeekBar views at 12 and 14 and one more TitleView at 13, with
                        // the last TextView moved to 15.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                                ActivityThesisBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView15 = (TextView) bindings[15];
                        AppCompatEditText editText6 = (AppCompatEditText) bindings[6];
                        AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        EducationalLevelList levelList8 = (EducationalLevelList) bindings[8];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        // The two seek bars sit at 12 and 14, each after a TitleView at 11 and 13.
                        IndicatorSeekBar seekBar12 = (IndicatorSeekBar) bindings[12];
                        IndicatorSeekBar seekBar14 = (IndicatorSeekBar) bindings[14];
                        TitleView titleView7 = (TitleView) bindings[7];
                        TitleView titleView5 = (TitleView) bindings[5];
                        TitleView titleView9 = (TitleView) bindings[9];
                        TitleView titleView11 = (TitleView) bindings[11];
                        TitleView titleView2 = (TitleView) bindings[2];
                        TitleView titleView13 = (TitleView) bindings[13];
                        // All fifteen children are passed, so the binding holds a field for each
                        // mapped view apart from the root.
                        ActivityThesisBindingImpl binding = new ActivityThesisBindingImpl(component, view, textView4,
                                textView15, editText6, editText10, editText3, levelList8, scrollView1, seekBar12,
                                seekBar14, titleView7, titleView5, titleView9, titleView11, titleView2, titleView13);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/activity_thesis_acknowledgment_0".equals(tag)) {
                        // Eighteen slots. Three MyEditText views at 12, 14 and 16 are mixed with
                        // AppCompatEditText views at 3, 6 and 10.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null,
                                ActivityThesisAcknowledgmentBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView17 = (TextView) bindings[17];
                        // A MyEditText is cast under its own class. If the view at 12 were a plain
                        // AppCompatEditText, this cast would throw.
                        MyEditText editText12 = (MyEditText) bindings[12];
                        AppCompatEditText editText6 = (AppCompatEditText) bindings[6];
                        MyEditText editText16 = (MyEditText) bindings[16];
                        AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
                        MyEditText editText14 = (MyEditText) bindings[14];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        EducationalLevelList levelList8 = (EducationalLevelList) bindings[8];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        TitleView titleView11 = (TitleView) bindings[11];
                        TitleView titleView7 = (TitleView) bindings[7];
                        TitleView titleView5 = (TitleView) bindings[5];
                        TitleView titleView15 = (TitleView) bindings[15];
                        TitleView titleView9 = (TitleView) bindings[9];
                        TitleView titleView13 = (TitleView) bindings[13];
                        TitleView titleView2 = (TitleView) bindings[2];
                        // All seventeen children are passed. The constructor's parameter order
                        // groups them by role rather than by slot.
                        ActivityThesisAcknowledgmentBindingImpl binding = new ActivityThesisAcknowledgmentBindingImpl(
                                component, view, textView4, textView17, editText12, editText6, editText16, editText10,
                                editText14, editText3, levelList8, scrollView1, titleView11, titleView7, titleView5,
                                titleView15, titleView9, titleView13, titleView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_acknowledgment is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/activity_thesis_continue_write_result_0".equals(tag)) {
                        // Seventeen slots with a LinearLayout root. Children fill 1 to 16,
                        // including a FrameLayout at 13 and a RelativeLayout at 12.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                                ActivityThesisContinueWriteResultBindingImpl.sViewsWithIds);
                        ThesisBottomTabView bottomTabView8 = (ThesisBottomTabView) bindings[8];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        TextView textView16 = (TextView) bindings[16];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView10 = (TextView) bindings[10];
                        RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                        View view4 = (View) bindings[4];
                        FrameLayout frameLayout13 = (FrameLayout) bindings[13];
                        NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
                        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView15 = (TextView) bindings[15];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView7 = (TextView) bindings[7];
                        // Thirteen of the sixteen children are passed; the rest are read from the
                        // array only.
                        ActivityThesisContinueWriteResultBindingImpl binding = new ActivityThesisContinueWriteResultBindingImpl(
                                component, view, bottomTabView8, linearLayout9, textView16, textView11, textView10,
                                relativeLayout12, scrollView2, textView14, textView15, textView6, textView3, textView1,
                                textView7);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_continue_write_result is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/activity_thesis_defense_0".equals(tag)) {
                        // Seventeen slots. This form adds a LinearLayout at 2, which moves the
                        // first TitleView to 3 and the first edit text to 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                                ActivityThesisDefenseBindingImpl.sViewsWithIds);
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView16 = (TextView) bindings[16];
                        MyEditText editText13 = (MyEditText) bindings[13];
                        AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
                        AppCompatEditText editText4 = (AppCompatEditText) bindings[4];
                        EducationalLevelList levelList9 = (EducationalLevelList) bindings[9];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        // A single IndicatorSeekBar at 11 and a ThesisFileTabView at 15 appear
                        // together here, unlike the two seek bars of activity_thesis.
                        IndicatorSeekBar seekBar11 = (IndicatorSeekBar) bindings[11];
                        ThesisFileTabView fileTabView15 = (ThesisFileTabView) bindings[15];
                        TitleView titleView8 = (TitleView) bindings[8];
                        TitleView titleView12 = (TitleView) bindings[12];
                        TitleView titleView6 = (TitleView) bindings[6];
                        TitleView titleView14 = (TitleView) bindings[14];
                        TitleView titleView3 = (TitleView) bindings[3];
                        TitleView titleView10 = (TitleView) bindings[10];
                        // Fifteen children are passed, from textView5 to titleView10, in the
                        // constructor's parameter order.
                        ActivityThesisDefenseBindingImpl binding = new ActivityThesisDefenseBindingImpl(component, view,
                                textView5, textView16, editText13, editText7, editText4, levelList9, scrollView1,
                                seekBar11, fileTabView15, titleView8, titleView12, titleView6, titleView14, titleView3,
                                titleView10);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_defense is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/activity_thesis_defense_result_0".equals(tag)) {
                        // Six slots: root, a NestedScrollView at 1, a TextView at 2, a plain View
                        // at 3, a ThesisBottomTabView at 4 and a TextView at 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ActivityThesisDefenseResultBindingImpl.sViewsWithIds);
                        ThesisBottomTabView bottomTabView4 = (ThesisBottomTabView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        View view3 = (View) bindings[3];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // Three children reach the constructor: the bottom tab view, the scroll
                        // view and textView2.
                        ActivityThesisDefenseResultBindingImpl binding = new ActivityThesisDefenseResultBindingImpl(
                                component, view, bottomTabView4, scrollView1, textView2);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_defense_result is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/activity_thesis_optimize_0".equals(tag)) {
                        // Fifteen slots. Five RadioButtons at 3 to 7 follow a RadioGroup at 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                                ActivityThesisOptimizeBindingImpl.sViewsWithIds);
                        TextView textView14 = (TextView) bindings[14];
                        FrameLayout frameLayout10 = (FrameLayout) bindings[10];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        FrameLayout frameLayout13 = (FrameLayout) bindings[13];
                        // The buttons are read from 7 down to 3, and passed to the constructor in
                        // that same descending order.
                        RadioButton radioButton7 = (RadioButton) bindings[7];
                        RadioButton radioButton6 = (RadioButton) bindings[6];
                        RadioButton radioButton5 = (RadioButton) bindings[5];
                        RadioButton radioButton4 = (RadioButton) bindings[4];
                        RadioButton radioButton3 = (RadioButton) bindings[3];
                        RadioGroup radioGroup2 = (RadioGroup) bindings[2];
                        FrameLayout frameLayout12 = (FrameLayout) bindings[12];
                        ThesisFileTabView2 fileTabView8 = (ThesisFileTabView2) bindings[8];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView1 = (TextView) bindings[1];
                        // Eleven children are passed; the RadioGroup, the LinearLayout at 9 and
                        // textView1 are not among them.
                        ActivityThesisOptimizeBindingImpl binding = new ActivityThesisOptimizeBindingImpl(component, view,
                                textView14, frameLayout10, frameLayout13, radioButton7, radioButton6, radioButton5,
                                radioButton4, radioButton3, frameLayout12, fileTabView8, textView11);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_optimize is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/activity_thesis_outline_0".equals(tag)) {
                        // Same slot count, view types and indexes as activity_assignment. Only the
                        // root differs: a ConstraintLayout here, a RelativeLayout there.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                                ActivityThesisOutlineBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView13 = (TextView) bindings[13];
                        AppCompatEditText editText6 = (AppCompatEditText) bindings[6];
                        AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        EducationalLevelList levelList8 = (EducationalLevelList) bindings[8];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        ThesisFileTabView fileTabView12 = (ThesisFileTabView) bindings[12];
                        TitleView titleView7 = (TitleView) bindings[7];
                        TitleView titleView5 = (TitleView) bindings[5];
                        TitleView titleView9 = (TitleView) bindings[9];
                        TitleView titleView11 = (TitleView) bindings[11];
                        TitleView titleView2 = (TitleView) bindings[2];
                        // The argument list matches case 2 exactly, so the two bindings receive
                        // equivalent views.
                        ActivityThesisOutlineBindingImpl binding = new ActivityThesisOutlineBindingImpl(component, view,
                                textView4, textView13, editText6, editText10, editText3, levelList8, scrollView1,
                                fileTabView12, titleView7, titleView5, titleView9, titleView11, titleView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_outline is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/activity_thesis_outline_result_0".equals(tag)) {
                        // Six slots with a ConstraintLayout root. A RecyclerView at 2 is used here
                        // where the other result screens use a scroll view.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ActivityThesisOutlineResultBindingImpl.sViewsWithIds);
                        ThesisBottomTabView bottomTabView4 = (ThesisBottomTabView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        View view3 = (View) bindings[3];
                        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        // Four children are passed; the plain View at 3 is not.
                        ActivityThesisOutlineResultBindingImpl binding = new ActivityThesisOutlineResultBindingImpl(
                                component, view, bottomTabView4, textView5, recyclerView2, textView1);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_outline_result is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/activity_thesis_plagiarism_0".equals(tag)) {
                        // Seven slots. A LinearLayout at 1 is followed by two AppCompatEditText
                        // views at 2 and 4 and a ThesisFileTabView3 at 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                ActivityThesisPlagiarismBindingImpl.sViewsWithIds);
                        TextView textView6 = (TextView) bindings[6];
                        View view3 = (View) bindings[3];
                        AppCompatEditText editText4 = (AppCompatEditText) bindings[4];
                        AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                        ThesisFileTabView3 fileTabView5 = (ThesisFileTabView3) bindings[5];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        // The constructor takes textView6, then the edit texts from slots 4 and 2,
                        // then the file tab view.
                        ActivityThesisPlagiarismBindingImpl binding = new ActivityThesisPlagiarismBindingImpl(component,
                                view, textView6, editText4, editText2, fileTabView5);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_plagiarism is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/activity_thesis_plagiarism_diff_0".equals(tag)) {
                        // Six slots: a LinearLayout at 1, a NestedScrollView at 2 and two
                        // TextViews at 3 and 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ActivityThesisPlagiarismDiffBindingImpl.sViewsWithIds);
                        TextView textView5 = (TextView) bindings[5];
                        View view4 = (View) bindings[4];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        // Three children are passed: textView5, the scroll view and textView3.
                        ActivityThesisPlagiarismDiffBindingImpl binding = new ActivityThesisPlagiarismDiffBindingImpl(
                                component, view, textView5, scrollView2, textView3);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_plagiarism_diff is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/activity_thesis_plagiarism_result_0".equals(tag)) {
                        // 41 slots, the largest array here, and every index from 1 to 40 is read
                        // below. The ArcSeekBar at 23 is the only view of that class in this
                        // mapper.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 41, null,
                                ActivityThesisPlagiarismResultBindingImpl.sViewsWithIds);
                        ArcSeekBar arcSeekBar23 = (ArcSeekBar) bindings[23];
                        TextView textView38 = (TextView) bindings[38];
                        // Five AppCompatImageView views sit at 12, 15, 32, 35 and 40, spread
                        // across the layout.
                        AppCompatImageView imageView35 = (AppCompatImageView) bindings[35];
                        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
                        AppCompatImageView imageView32 = (AppCompatImageView) bindings[32];
                        AppCompatImageView imageView40 = (AppCompatImageView) bindings[40];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        FrameLayout frameLayout22 = (FrameLayout) bindings[22];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView16 = (TextView) bindings[16];
                        TextView textView37 = (TextView) bindings[37];
                        TextView textView36 = (TextView) bindings[36];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView18 = (TextView) bindings[18];
                        TextView textView39 = (TextView) bindings[39];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView19 = (TextView) bindings[19];
                        TextView textView24 = (TextView) bindings[24];
                        TextView textView31 = (TextView) bindings[31];
                        TextView textView30 = (TextView) bindings[30];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView21 = (TextView) bindings[21];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView25 = (TextView) bindings[25];
                        TextView textView26 = (TextView) bindings[26];
                        TextView textView27 = (TextView) bindings[27];
                        TextView textView28 = (TextView) bindings[28];
                        TextView textView29 = (TextView) bindings[29];
                        TextView textView34 = (TextView) bindings[34];
                        TextView textView33 = (TextView) bindings[33];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView10 = (TextView) bindings[10];
                        // Thirteen children are passed, starting with the arc seek bar and ending
                        // with textView11.
                        ActivityThesisPlagiarismResultBindingImpl binding = new ActivityThesisPlagiarismResultBindingImpl(
                                component, view, arcSeekBar23, textView38, imageView40, textView5, textView17,
                                textView37, textView7, textView14, textView20, textView31, textView3, textView34,
                                textView11);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_plagiarism_result is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/activity_thesis_proposal_0".equals(tag)) {
                        // Seventeen slots. A ClipPathButton sits at 13, and the root at 0 is
                        // passed to the constructor as rootLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                                ActivityThesisProposalBindingImpl.sViewsWithIds);
                        ClipPathButton clipPathButton13 = (ClipPathButton) bindings[13];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView16 = (TextView) bindings[16];
                        AppCompatEditText editText6 = (AppCompatEditText) bindings[6];
                        // MyEditText views at 10 and 12 sit between AppCompatEditText views at 3
                        // and 6.
                        MyEditText editText10 = (MyEditText) bindings[10];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        MyEditText editText12 = (MyEditText) bindings[12];
                        EducationalLevelList levelList8 = (EducationalLevelList) bindings[8];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        ThesisFileTabView fileTabView15 = (ThesisFileTabView) bindings[15];
                        TitleView titleView7 = (TitleView) bindings[7];
                        TitleView titleView5 = (TitleView) bindings[5];
                        TitleView titleView9 = (TitleView) bindings[9];
                        TitleView titleView14 = (TitleView) bindings[14];
                        TitleView titleView2 = (TitleView) bindings[2];
                        TitleView titleView11 = (TitleView) bindings[11];
                        // All sixteen children and the root are passed, seventeen views in all, in
                        // the constructor's order.
                        ActivityThesisProposalBindingImpl binding = new ActivityThesisProposalBindingImpl(component, view,
                                clipPathButton13, textView4, textView16, editText6, editText10, editText3, editText12,
                                levelList8, rootLayout, scrollView1, fileTabView15, titleView7, titleView5, titleView9,
                                titleView14, titleView2, titleView11);
                        binding.mDirtyFlags = -1L;
                        // The root's tag is cleared through rootLayout, as in the other cases
                        // whose binding keeps the root as a field.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_proposal is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/activity_thesis_reduce_repeat_0".equals(tag)) {
                        // Five slots: root, a LinearLayout at 1, an AppCompatEditText at 2, a
                        // ThesisFileTabView3 at 3 and a TextView at 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityThesisReduceRepeatBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                        ThesisFileTabView3 fileTabView3 = (ThesisFileTabView3) bindings[3];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        // Three children are passed: textView4, the edit text and the file tab
                        // view.
                        ActivityThesisReduceRepeatBindingImpl binding = new ActivityThesisReduceRepeatBindingImpl(
                                component, view, textView4, editText2, fileTabView3);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_reduce_repeat is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/activity_thesis_topic_0".equals(tag)) {
                        // Nine slots. The EducationalLevelList is at 5 here, while the longer
                        // thesis forms place it at 8 or 9.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                                ActivityThesisTopicBindingImpl.sViewsWithIds);
                        TextView textView8 = (TextView) bindings[8];
                        AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                        AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
                        EducationalLevelList levelList5 = (EducationalLevelList) bindings[5];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        TitleView titleView4 = (TitleView) bindings[4];
                        TitleView titleView2 = (TitleView) bindings[2];
                        TitleView titleView6 = (TitleView) bindings[6];
                        // All eight children are passed; the TitleView at 4 comes after the edit
                        // text from 7 in the argument list.
                        ActivityThesisTopicBindingImpl binding = new ActivityThesisTopicBindingImpl(component, view,
                                textView8, editText3, editText7, levelList5, scrollView1, titleView4, titleView2,
                                titleView6);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_topic is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/activity_thesis_topic_result_0".equals(tag)) {
                        // Five slots: the same views as activity_thesis_defense_result minus its
                        // TextView at slot 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityThesisTopicResultBindingImpl.sViewsWithIds);
                        ThesisBottomTabView bottomTabView4 = (ThesisBottomTabView) bindings[4];
                        View view3 = (View) bindings[3];
                        NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        // The three views passed match case 18: the bottom tab view, the scroll
                        // view and textView2.
                        ActivityThesisTopicResultBindingImpl binding = new ActivityThesisTopicResultBindingImpl(component,
                                view, bottomTabView4, scrollView1, textView2);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_thesis_topic_result is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        // Four slots: a FragmentContainerView at 1, a RelativeLayout at 2 and an
                        // ImageView at 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                ActivityVipBindingImpl.sViewsWithIds);
                        FragmentContainerView fragmentContainer1 = (FragmentContainerView) bindings[1];
                        ImageView imageView3 = (ImageView) bindings[3];
                        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                        // Only the RelativeLayout from slot 2 reaches the constructor.
                        ActivityVipBindingImpl binding = new ActivityVipBindingImpl(component, view, relativeLayout2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/activity_web_url_0".equals(tag)) {
                        // Two slots: root and a WebView at 1.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                ActivityWebUrlBindingImpl.sViewsWithIds);
                        WebView webView1 = (WebView) bindings[1];
                        // The WebView is the binding's only child field.
                        ActivityWebUrlBindingImpl binding = new ActivityWebUrlBindingImpl(component, view, webView1);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/fragment_base_view_model_0".equals(tag)) {
                        // Two slots: a LinearLayout root and an included view at 1, handled like
                        // the include in case 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                FragmentBaseViewModelBindingImpl.sViewsWithIds);
                        // The included view's slot can be null if no matching view was found,
                        // which is why it is checked before binding.
                        Object emptyView = bindings[1];
                        if (emptyView != null) {
                            EmptyViewBinding.bind((View) emptyView);
                        }
                        // Constructed from the root and a literal 0, as in the splash case; the
                        // include is bound above but not passed.
                        FragmentBaseViewModelBindingImpl binding = new FragmentBaseViewModelBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_view_model is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/fragment_file_library_0".equals(tag)) {
                        // Seven slots, including a SwiperRecyclerView at 4 cast under its own
                        // class.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                FragmentFileLibraryBindingImpl.sViewsWithIds);
                        View view1 = (View) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                        SwiperRecyclerView recyclerView4 = (SwiperRecyclerView) bindings[4];
                        // Three children are passed: the plain View at 1, the RelativeLayout at 5
                        // and the SwiperRecyclerView.
                        FragmentFileLibraryBindingImpl binding = new FragmentFileLibraryBindingImpl(component, view, view1,
                                relativeLayout5, recyclerView4);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_library is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        // Five slots: two AppCompatImageView views at 1 and 3, a TextView at 2 and
                        // a RecyclerView at 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                FragmentHomeBindingImpl.sViewsWithIds);
                        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                        TextView textView2 = (TextView) bindings[2];
                        // Both image views and the RecyclerView are passed; the TextView at 2 is
                        // not.
                        FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(component, view, imageView1,
                                imageView3, recyclerView4);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        // Eight slots. TextViews fill 1 to 4, with an AppCompatImageView at 5, a
                        // View at 6 and a RecyclerView at 7.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                FragmentMineBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        RecyclerView recyclerView7 = (RecyclerView) bindings[7];
                        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        View view6 = (View) bindings[6];
                        // Six children are passed: the four TextViews, the RecyclerView and the
                        // image view.
                        FragmentMineBindingImpl binding = new FragmentMineBindingImpl(component, view, textView4,
                                recyclerView7, imageView5, textView2, textView1, textView3);
                        binding.mDirtyFlags = -1L;
                        // Five tags are cleared in this case, the most of any layout: four
                        // TextViews and the root.
                        binding.textView4.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView1.setTag(null);
                        binding.textView3.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        // Unlike every other case, this one returns directly from a constructor
                        // that takes the view before the component. None of the mapping,
                        // dirty-flag, tag-clearing or attaching steps happen in this method.
                        return new FragmentVipBindingImpl(view, component);
                    }
                    // The same tag mismatch error as the other cases, raised only when the tag is
                    // present but differs.
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from layoutIdMap, and for any positive number that matches no
        // case label.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. It reads the tag from the first root only.
     * The switch has no case labels, so every call that gets past the tag check ends in the final
     * return null, and single-root layouts must come through the other overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table lookup as the single-root overload; an unknown id gives 0 and skips the
        // block.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked. Tags on the remaining roots are never read here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A missing tag on the first root throws even though no case would use the tag.
                throw new RuntimeException("view must have a tag");
            }
            // No layout number has a case here, so control always leaves the switch and reaches
            // the return below.
            switch(localizedLayoutId) {
            }
        }
        // Returned for unknown ids and for every known id whose first root carries a tag.
        return null;
    }
    /**
     * Turns a layout tag string into its layout id by looking it up in LayoutKeys.layoutIds. 0
     * stands for "no such layout", matching the 0 that layoutIdMap reserves.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the table.
        if (tag == null) {
            return 0;
        }
        // The lookup's result is cast to Integer. An entry of another type would throw a
        // ClassCastException here.
        Integer tmpVal = (Integer) LayoutKeys.layoutIds.get(tag);
        // A null result becomes 0 and any other value is unboxed. For example, a tag absent from
        // the table gives 0 rather than a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Turns a numeric binding variable id into its name through ViewModelKeys.viewModelKeys. The
     * id is passed straight through, with no range check in this method.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The lookup's result is cast to String. An entry of another type would throw a
        // ClassCastException here.
        String tmpVal = (String) ViewModelKeys.viewModelKeys.get(localId);
        // Whatever the lookup produced, null included, is returned unchanged. Callers get no
        // default name.
        return tmpVal;
    }
}
