/*
 * Builds a title bar by inflating a shared layout into this RelativeLayout, then applies title
 * text, a right-side text or icon, a left icon and two color resource ids read from XML
 * attributes. Taps on the back icon and on either right-side view go to listener fields that are
 * read at click time, so listeners can be set at any point after construction. setTitle and
 * setRightTxt change the views after inflation.
 */
package com.dorromex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.base.core.ColorIds;
import lib.base.core.LayoutIds;
import lib.base.core.StyleableIds;
import lib.base.core.ViewIds;
import lib.base.core.util.ColorResolver;

/**
 * @Desc:  自定义标题
 */
public class TitleBar extends RelativeLayout {
    public RelativeLayout rootLayout;
    public ImageView backButton;//返回按钮
    public ImageView rightImage;//右侧按钮
    public TextView rightText;//右侧文字按钮
    public ImageView closeButton;//关闭按钮
    public TextView titleView;//title
    public String rightTxt;//右侧文本
    public int rightRes;//右侧按钮资源id
    public int leftRes;//左侧按钮资源id
    public String title;//标题
    /**
     * A color resource id, not a color value; it is resolved through ColorResolver when applied,
     * and it defaults to ColorIds.white only when attributes are given.
     */
    public int titleBackground;//标题背景颜色
    /**
     * Also a color resource id; it colors both the title and the right text button.
     */
    public int titleColor;//文字颜色
 
    public LeftButtonListener leftButtonListener;
    public RightButtonListener rightButtonListener;


    public void setLeftButtonClickListener(LeftButtonListener listener) {
        this.leftButtonListener = listener;
    }

    public void setRightButtonClickListener(RightButtonListener listener) {
        this.rightButtonListener = listener;
    }

    public interface LeftButtonListener {
        void onLeftClick();
    }

    public interface RightButtonListener {
        void onRightClick();
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. When attrs is null no attribute is read, so the text fields stay
     * null and the id fields stay 0.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.base_lib_title_bar);
            rightTxt = a.getString(StyleableIds.base_lib_title_bar_rightTxt);
            title = a.getString(StyleableIds.base_lib_title_bar_title);
            rightRes = a.getResourceId(StyleableIds.base_lib_title_bar_rightRes, 0);
            leftRes = a.getResourceId(StyleableIds.base_lib_title_bar_leftRes, 0);
            titleBackground = a.getResourceId(StyleableIds.base_lib_title_bar_titleBackground, ColorIds.white);
            titleColor = a.getResourceId(StyleableIds.base_lib_title_bar_titleColor, ColorIds.base_black_1);
            a.recycle();
        }
        // Runs last because it reads the fields filled in just above.
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.base_lib_view_title, this, true);
        rootLayout = view.findViewById(ViewIds.rel_root);
        backButton = view.findViewById(ViewIds.img_title_back);
        closeButton = view.findViewById(ViewIds.img_title_close);
        titleView = view.findViewById(ViewIds.tv_title_txt);
        rightImage = view.findViewById(ViewIds.img_title_right);
        rightText = view.findViewById(ViewIds.tv_title_right);
        // The field is read on each click rather than captured here, so setLeftButtonClickListener
        // works after inflation too.
        backButton.setOnClickListener(v -> {
            if (leftButtonListener != null) {
                leftButtonListener.onLeftClick();
            }
        });
        closeButton.setOnClickListener(view1 -> {

        });
        // The right icon and the right text both call onRightClick, so the listener cannot tell
        // which one was tapped.
        rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightButtonListener != null) {
                    rightButtonListener.onRightClick();
                }
            }
        });
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightButtonListener != null) {
                    rightButtonListener.onRightClick();
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Text wins over the icon. With rightTxt "Save" and a rightRes set, the text shows and
        // rightImage is not touched, so it keeps the layout's visibility. Only when there is no
        // text does rightRes choose between showing the icon and hiding it.
        if (!TextUtils.isEmpty(rightTxt)) {
            rightText.setText(rightTxt);
            rightText.setVisibility(VISIBLE);
        } else {
            rightText.setVisibility(GONE);
            if (rightRes != 0) {
                rightImage.setImageResource(rightRes);
                rightImage.setVisibility(VISIBLE);
            } else {
                rightImage.setVisibility(GONE);
            }
        }
        // A leftRes of 0 means the attribute was absent, so the layout's own back icon stays.
        if (leftRes != 0) {
            backButton.setImageResource(leftRes);
        }
        titleView.setTextColor(ColorResolver.getColor(titleColor));
        rightText.setTextColor(ColorResolver.getColor(titleColor));
        rootLayout.setBackgroundColor(ColorResolver.getColor(titleBackground));


    }

    /**
     * Only the text button is toggled here, and rightImage keeps the visibility initView gave it.
     * Empty input hides the text but leaves the stored rightTxt as it was.
     */
    public void setRightTxt(String rightTxt) {
        if (TextUtils.isEmpty(rightTxt)) {
            rightText.setVisibility(GONE);
        } else {
            rightText.setVisibility(VISIBLE);
            this.rightTxt = rightTxt;
            if (rightText != null) {
                rightText.setText(rightTxt);
            }
        }
    }

    /**
     * Unlike initView, this does not skip null or empty titles; it passes them straight to the
     * view.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
