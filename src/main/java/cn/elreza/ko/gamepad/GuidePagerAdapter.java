/*
 * Builds the onboarding pages shown by GuideActivity's ViewPager, one page per entry of
 * GuideActivity.pageImages. Each page is inflated from the guide layout, given the matching
 * background colour from pageColors and its image. Only the page at position 2 shows a skip
 * button, which leads into the gamepad through GuideSkipListener. Pages are added to and removed
 * from the pager directly, and the page view itself is the key object.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Renderer of pager guide.
 */
final class GuidePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Resources resources;
    final GuideActivity activity;

    public GuidePagerAdapter(GuideActivity activity, final Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        // One page per image; pageColors is indexed the same way, so it must be at least as long.
        return GuideActivity.pageImages.length;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works because instantiateItem returns the very view it added to the pager.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // Positions past the image array add nothing and return null.
        if (position < GuideActivity.pageImages.length) {
            view = inflater.inflate(R.layout.vc_ko_layout_guide_fragment, null);
            // pageColors holds colour resource IDs, used here as background colours.
            view.setBackgroundColor(resources.getColor(GuideActivity.pageColors[position]));
            ImageView image = (ImageView) view.findViewById(R.id.view_ko_guide);
            image.setImageResource(GuideActivity.pageImages[position]);
            Button skip = (Button) view.findViewById(R.id.btn_ko_guide_skip);
            // Position 2 is the third page; on the other pages the skip button keeps whatever
            // visibility the layout gives it.
            if (position == 2) {
                skip.setVisibility(View.VISIBLE);
                skip.setOnClickListener(new GuideSkipListener(this));
            }
            ((ViewPager) container).addView(view, position);
        }
        return view;
    }
}
