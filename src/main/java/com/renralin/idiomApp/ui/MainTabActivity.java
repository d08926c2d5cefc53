/*
 * Hosts the main screen as a ViewPager2 of fragments. Swiping is turned off, so only the radio
 * group switches pages. It can also return to the launch screen.
 */
package com.renralin.idiomApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renralin.idiomApp.R;
import com.renralin.idiomApp.base.BaseActivity;
import com.renralin.idiomApp.databinding.ActivityMainBinding;

public class MainTabActivity extends BaseActivity<ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMainBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        binding.mainRadio.setOnCheckedChangeListener(this);
        initViewPager2();
    }

    @Override
    protected void initData() {

    }

    private void initViewPager2() {
        // 设置不可以滑动(屏蔽viewpager左右滑动功能)
        binding.viewPager.setUserInputEnabled(false);
        // 设置缓存的数量(缓存两个)
        binding.viewPager.setOffscreenPageLimit(2);
        // Position 0 gets a FragmentIndex and every other position gets a FragmentUser; the
        // adapter creates each page on demand and passes this activity to it.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new FragmentIndex(MainTabActivity.this);
                }
                return new FragmentUser(MainTabActivity.this);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only tab1 and tab3 are mapped, to pages 0 and 2; any other checked id leaves the page
        // unchanged.
        switch (checkedId) {
            case R.id.tab1:
                setCurrent(0);
                break;

            case R.id.tab3:
                setCurrent(2);
                break;
        }
    }

    private void setCurrent(int i) {
        // Skips the call when the page is already current; passing false switches pages without
        // the scroll animation.
        if (binding.viewPager.getCurrentItem() != i) {
            binding.viewPager.setCurrentItem(i, false);
        }
    }

    /**
     * 跳转启动页
     */
    public void toLogoPage() {
        Intent intent = new Intent(this, LogoActivity.class);
        // CLEAR_TOP removes any activities above an existing LogoActivity in the task, and
        // finish() closes this screen before the launch screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }
}
