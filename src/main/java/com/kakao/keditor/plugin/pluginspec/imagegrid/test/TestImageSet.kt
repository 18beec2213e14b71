/*
 * Fourteen fixed image cells whose original sizes range from very tall to very wide, for
 * exercising the image grid layout; one cell is marked as the representative image.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid.test

import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem

/**
 * Built once at load time, and the cells' properties are vars, so changes a consumer makes to them
 * carry over to every later use of this list.
 */
val testImageSet: List<ImageGridCellItem> = listOf(
    ImageGridCellItem().apply {
        src = "https://byline.network/wp-content/uploads/2018/05/Dog-original-1.jpg"
        // Width to height is 30:200, about 0.15, a narrow portrait cell.
        originHeight = 200
        originWidth = 30
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 200
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://images.example/sample-photo.jpg"
        originHeight = 1000
        originWidth = 100
    },
    ImageGridCellItem().apply {
        // This is the only cell in the set with isRepresent set.
        isRepresent = true
        src = "https://blogfiles.example/sample/output.jpg"
        // 1000 wide by 100 high is a 10:1 landscape, the widest ratio here, equal to the 100 by 10
        // cell below.
        originHeight = 100
        originWidth = 1000
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 10
        originWidth = 100
    },
    ImageGridCellItem().apply {
        // Unlike the other sources, this one carries a query string.
        src = "https://images.unsplash.com/photo-1534970028765-38ce47ef7d8d?ixid=MXwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=1000&q=80"
        originHeight = 1000
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 100
        originWidth = 500
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 253
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 1130
        originWidth = 200
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 100
        originWidth = 212
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 200
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 250
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        originHeight = 100
        originWidth = 100
    },
    ImageGridCellItem().apply {
        src = "http://cdn.example/test/sample-image"
        // 100 wide by 1400 high is a ratio of about 0.07, the tallest cell in the set.
        originHeight = 1400
        originWidth = 100
    }
)
