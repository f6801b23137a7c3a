/*
 * Pages through a fixed list of ready-made views, one per page. instantiateItem adds the view at
 * that position to the container and returns the view itself as the page key. isViewFromObject
 * checks that key by identity, and destroyItem removes the same view again.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 *直播间 礼物item Adapter
 */
public class GiftViewPagerAdapter extends PagerAdapter {



        private List<View> views;
        private Context context;
        public GiftViewPagerAdapter(List views,Context ctx)
        {
            this.views=views;
            this.context=ctx;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount()
        {
         // A null list yields zero pages instead of throwing.
         return views == null ? 0 : views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view==object;
        }

}
