/*
 * Pages through a list of drawable resource IDs in a ViewPager, one image per page.
 * instantiateItem inflates a page, sets its image, adds it to the container and returns the page
 * view itself as the page key. isViewFromObject matches views against that key by equality, and
 * destroyItem removes the same view. No pager state is saved or restored.
 */
package com.rensalia.Adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.rensalia.R;

import java.util.ArrayList;

public class SlidingImageAdapter extends PagerAdapter {
private ArrayList<Integer> IMAGES;
private LayoutInflater inflater;
private Context context;
public SlidingImageAdapter(Context context,ArrayList<Integer> IMAGES) {
        this.context=context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
        }


@Override
public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        }

@Override
public int getCount() {
        return IMAGES.size();
        }

        @Override
public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        ImageView imageView = (ImageView) imageLayout
        .findViewById(R.id.image);

        // Each list entry is used as a drawable resource id, so the list must hold resource ids,
        // not arbitrary numbers.
        imageView.setImageResource(IMAGES.get(position));

        view.addView(imageLayout, 0);

        return imageLayout;
        }

@Override
public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
        }
@Override
public void restoreState(Parcelable state, ClassLoader loader) {
        }

/**
 * Returning null keeps no adapter state, and restoreState ignores whatever it receives.
 */
@Override
public Parcelable saveState() {
        return null;
        }


}
