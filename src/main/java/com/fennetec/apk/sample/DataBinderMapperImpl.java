/*
 * Maps this app's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local number through layoutIds;
 * getDataBinder then switches on that number, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id, through the
 * LayoutTagIds map, which is filled lazily. Layouts that belong to libraries are left to the
 * mappers returned by collectDependencies, which the data binding runtime merges with this one.
 */
package com.fennetec.apk.sample;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutDialogBinding;
import app.databinding.AppListBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.DetailActivityBindingImpl;
import app.databinding.H5WebViewBinding;
import app.databinding.ItemApkBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemIconBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.ItemModelBinding;
import app.databinding.MainBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.RecentListBinding;
import app.databinding.SortListBinding;
import app.databinding.ThemeListBinding;
import app.databinding.ToastViewBinding;

import com.fennetec.apkmanager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the two static tables are its only data, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 on purpose. SparseIntArray.get returns 0 for an unknown key, so 0 can
   * only mean "not one of this module's layouts". For example, a layout id from another module
   * gives 0 and getDataBinder returns null.
   */
  private static final int LAYOUT_ACTIVITYAPKDETAIL = 1;

  private static final int LAYOUT_ACTIVITYH5WEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACTION = 5;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACY = 6;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATE = 7;

  private static final int LAYOUT_FRAGMENTACTIVITY = 8;

  private static final int LAYOUT_FRAGMENTCERTIFICATE = 9;

  private static final int LAYOUT_FRAGMENTGENERAL = 10;

  private static final int LAYOUT_FRAGMENTPERMISSION = 11;

  private static final int LAYOUT_ITEMACTION = 12;

  private static final int LAYOUT_ITEMAPK = 13;

  private static final int LAYOUT_ITEMAPKDETAIL = 14;

  private static final int LAYOUT_ITEMDETAILACTIVITY = 15;

  private static final int LAYOUT_LAYOUTTEXTLOADING = 16;

  private static final int LAYOUT_TOASTVIEW = 17;

  /**
   * The capacity of 17 matches the number of layouts. Adding a layout means adding a constant, a
   * put below, a case in getDataBinder() and a tag in LayoutTagIds, all kept in step.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each R.layout value is a distinct resource id, so no put here overwrites another and every
    // local number from 1 to 17 is reachable.
    layoutIds.put(R.layout.activity_apk_detail, LAYOUT_ACTIVITYAPKDETAIL);
    layoutIds.put(R.layout.activity_h5_webview, LAYOUT_ACTIVITYH5WEBVIEW);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.bottom_sheet_dialog_fragment_action, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACTION);
    layoutIds.put(R.layout.dialog_fragment_privacy, LAYOUT_DIALOGFRAGMENTPRIVACY);
    layoutIds.put(R.layout.dialog_fragment_update, LAYOUT_DIALOGFRAGMENTUPDATE);
    layoutIds.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    layoutIds.put(R.layout.fragment_certificate, LAYOUT_FRAGMENTCERTIFICATE);
    layoutIds.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    layoutIds.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    layoutIds.put(R.layout.item_action, LAYOUT_ITEMACTION);
    layoutIds.put(R.layout.item_apk, LAYOUT_ITEMAPK);
    layoutIds.put(R.layout.item_apk_detail, LAYOUT_ITEMAPKDETAIL);
    layoutIds.put(R.layout.item_detail_activity, LAYOUT_ITEMDETAILACTIVITY);
    layoutIds.put(R.layout.layout_text_loading, LAYOUT_LAYOUTTEXTLOADING);
    layoutIds.put(R.layout.toast_view, LAYOUT_TOASTVIEW);
  }

  /**
   * The list capacity of 2 matches the two mappers added. The base adapters mapper and the BRV
   * mapper cover layouts compiled in those libraries. Each call builds fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole switch and falls through to the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag shows which layout file inflated this view. A missing tag is treated as an error
      // rather than a null result, because the layout id claims this module owns the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag with the _0 suffix; any other tag throws
      // IllegalArgumentException naming the tag received. For example, R.layout.item_apk gives 13,
      // the tag "layout/item_apk_0" matches, and a new ItemApkBinding is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPKDETAIL: {
          if("layout/activity_apk_detail_0".equals(tag)) {
            return new DetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5WEBVIEW: {
          if("layout/activity_h5_webview_0".equals(tag)) {
            return new H5WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ItemModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACTION: {
          if("layout/bottom_sheet_dialog_fragment_action_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPRIVACY: {
          if("layout/dialog_fragment_privacy_0".equals(tag)) {
            return new PrivacyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUPDATE: {
          if("layout/dialog_fragment_update_0".equals(tag)) {
            return new AboutDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if("layout/fragment_activity_0".equals(tag)) {
            return new AppListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATE: {
          if("layout/fragment_certificate_0".equals(tag)) {
            return new ThemeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERAL: {
          if("layout/fragment_general_0".equals(tag)) {
            return new RecentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if("layout/fragment_permission_0".equals(tag)) {
            return new SortListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTION: {
          if("layout/item_action_0".equals(tag)) {
            return new ItemIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPK: {
          if("layout/item_apk_0".equals(tag)) {
            return new ItemApkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPKDETAIL: {
          if("layout/item_apk_detail_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILACTIVITY: {
          if("layout/item_detail_activity_0".equals(tag)) {
            return new ItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTLOADING: {
          if("layout/layout_text_loading_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTVIEW: {
          if("layout/toast_view_0".equals(tag)) {
            return new ToastViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
      }
    }
    // Every local number from 1 to 17 has a case that returns or throws, so this line is reached
    // only for layouts not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, only the first view's tag is checked, and a missing tag throws.
    // With a tag present the method still returns null, as it does for every other input.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for any tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/toast_view_0" gives R.layout.toast_view, while "layout/toast_view_1" is
    // not a key and gives 0.
    Integer tmpVal = LayoutTagIds.layoutTagIds.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot raise a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No BR names are kept for this module, so every id gives null and the merged mapper asks the
   * next one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Nested holder, so the map is filled on the first getLayoutId() call, not when the mapper class
   * loads.
   */
  private static class LayoutTagIds {
    /**
     * The keys must match exactly the tag strings compared in getDataBinder(), or getLayoutId() and
     * getDataBinder() will disagree about a layout.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(17);

    static {
      // The 17 entries mirror layoutIds one for one. A HashMap with capacity 17 rounds up to a
      // table of 32 with a resize threshold of 24, so filling it never triggers a resize.
      layoutTagIds.put("layout/activity_apk_detail_0", R.layout.activity_apk_detail);
      layoutTagIds.put("layout/activity_h5_webview_0", R.layout.activity_h5_webview);
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagIds.put("layout/bottom_sheet_dialog_fragment_action_0", R.layout.bottom_sheet_dialog_fragment_action);
      layoutTagIds.put("layout/dialog_fragment_privacy_0", R.layout.dialog_fragment_privacy);
      layoutTagIds.put("layout/dialog_fragment_update_0", R.layout.dialog_fragment_update);
      layoutTagIds.put("layout/fragment_activity_0", R.layout.fragment_activity);
      layoutTagIds.put("layout/fragment_certificate_0", R.layout.fragment_certificate);
      layoutTagIds.put("layout/fragment_general_0", R.layout.fragment_general);
      layoutTagIds.put("layout/fragment_permission_0", R.layout.fragment_permission);
      layoutTagIds.put("layout/item_action_0", R.layout.item_action);
      layoutTagIds.put("layout/item_apk_0", R.layout.item_apk);
      layoutTagIds.put("layout/item_apk_detail_0", R.layout.item_apk_detail);
      layoutTagIds.put("layout/item_detail_activity_0", R.layout.item_detail_activity);
      layoutTagIds.put("layout/layout_text_loading_0", R.layout.layout_text_loading);
      layoutTagIds.put("layout/toast_view_0", R.layout.toast_view);
    }
  }
}
