package app.binding.adapter;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fennetec.apkmanager.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * TabPagerHelper puts a screen's pages into its ViewPager (R.id.view_pager) and links a TabLayout
 * to that pager.
 */
public final class TabPagerHelper {

    public static final TabPagerHelper INSTANCE = new TabPagerHelper();

    private TabPagerHelper() {
    }

    /**
     * Sets the pages of the ViewPager found in the TabLayout's screen, served by the activity's
     * FragmentManager, and makes one tab per page titled from titles in page order.
     *
     * @param tabLayout the TabLayout showing the tabs
     * @param fragments the pages; a null list leaves the pager as it is
     * @param titles    the tab titles
     */
    public static void setupTabs(TabLayout tabLayout, final List<Fragment> fragments, final String[] titles) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        if (fragments == null) {
            return;
        }
        ViewPager viewPager = tabLayout.getRootView().findViewById(R.id.view_pager);
        Context context = tabLayout.getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        FragmentActivity activity = (FragmentActivity) context;
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
