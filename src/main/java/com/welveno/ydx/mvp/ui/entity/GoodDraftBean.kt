package com.welveno.ydx.mvp.ui.entity

/**
 * All fields are var and non-null, so every value must be supplied at construction; copy() yields
 * edited drafts.
 */
data class GoodDraftBean(
    var coverUrl: String,//项目图片地址
    var shopTypes: List<ShopTypeBean>,//项目分类
    var price: Int,//价格
    var totalStock: String,//stock
    var startTime: Long,//生效时间
    var detail: String,//项目详细介绍
    var endTime: Long,//结束时间
    var id: Int,//project局id
    var title: String,//project名称
    var introduction: String,//project介绍
    var writeOffTime: Long//核销下单时间
){

    /**
     * Pairs a shop type id with its title.
     */
    data class ShopTypeBean(
        var id: Int,
        var title: String
    )
}
