package com.fennovel.xsbrowser.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 网址对应的数据库实体类
 */
@Entity(tableName = "website")
class WebSiteEntity : Serializable {
    /**
     *  序号（主键id，自增）
     */
    @PrimaryKey(true)
    var id: Long = 0

    /**
     * 网址名称
     */
    @ColumnInfo(name = "name")
    var name: String? = null

    /**
     * 图标链接
     */
    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = null

    /**
     * 网址链接
     */
    @ColumnInfo(name = "url")
    var url: String? = null

    /**
     * 排序号
     */
    @ColumnInfo(name = "sort")
    var sort: Long = 0

    /**
     * 是否远程标记
     */
    @ColumnInfo(name = "is_remote")
    var remoteflag: Int = 0

    /**
     * 不存入数据库
     */
    @Ignore
    var isAdd: Boolean = false

}
