package com.talnera.storage.file;

import app.res.Drawables;

import com.talnera.storage.support.PagerSlidingTabStrip;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FilePagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
    /**
     * Icons are indexed by tab position and must stay in the same order as the cases in getItem().
     */
    private int[] fileTypes = new int[]{
            Drawables.image,
            Drawables.video,
            Drawables.music,
            Drawables.text,
            Drawables.apk,
            Drawables.another
    };

    public FilePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Number of tabs
    @Override
    public int getCount() {
        // Must equal the length of fileTypes and the number of cases in getItem(); index 6 or above gets
        // null from getItem().
        return 6;
    }

    @Override
    public int getIconRes(int index) {
        return fileTypes[index];
    }

    // Fragment shown for each tab
    @Override
    public Fragment getItem(int index) {
        switch (index) {
            case 0:
                return new ImageFragment();

            case 1:
                return new VideoFragment();

            case 2:
                return new MusicFragment();

            case 3:
                return new TextFragment();

            case 4:
                return new ApkFragment();

            case 5:
                return new OtherFragment();
        }
        return null;
    }

}
