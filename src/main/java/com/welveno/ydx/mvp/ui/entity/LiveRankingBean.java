package com.welveno.ydx.mvp.ui.entity;

//直播数据类型
public class LiveRankingBean {


    /**
     * pic : 图片控件
     * bgColor : 背景颜色
     */
    private String pic;
    /**
     * Set from the constructor argument; may be changed by setBgColor.
     */
    private int bgColor;

    // bgColor is stored as given
    public LiveRankingBean(String pic, int bgColor) {
        this.pic = pic;
        this.bgColor = bgColor;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
