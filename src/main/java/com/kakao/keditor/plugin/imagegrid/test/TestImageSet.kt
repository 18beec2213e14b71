/*
 * Builds a fixed top-level list of fourteen grid cell items, each with a source URL and a hand-set
 * pixel width and height. Because the sizes are set here rather than read from the images, a grid
 * layout sees only these numbers. Several entries share one URL while declaring different sizes.
 */
package com.kakao.keditor.plugin.imagegrid.test

import com.kakao.keditor.plugin.imagegrid.ImageGridCellItem

/** 테스트용 이미지 셋 (가로/세로 비율이 다양한 이미지들) */
val testImageSet = listOf<ImageGridCellItem>(
    ImageGridCellItem().apply {
        src = "https://byline.network/wp-content/uploads/2018/05/Dog-original-1.jpg"
        // The ratios range from very tall to very wide. This first item is 30 by 200, so its
        // height is about 6.7 times its width.
        originWidth = 30
        originHeight = 200
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        originHeight = 200
    },
    ImageGridCellItem().apply {
        src = "http://static.example/prod/editor/dc8b3d02-a15a-4afa-a88b-989cf2a50476.jpg"
        originWidth = 100
        originHeight = 1000
    },
    ImageGridCellItem().apply {
        src =
            "https://photos.example/gallery/output_1880673363.jpg"
        originWidth = 1000
        // At 1000 by 100, this is the widest ratio in the set, 10 to 1.
        originHeight = 100
        // This is the only item in the list that sets represent; all the others leave it unset.
        represent = true
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        originHeight = 10
    },
    ImageGridCellItem().apply {
        src =
            "https://images.unsplash.com/photo-1534970028765-38ce47ef7d8d?ixid=MXwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=1000&q=80"
        originWidth = 100
        originHeight = 1000
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 500
        originHeight = 100
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        originHeight = 253
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 200
        originHeight = 1130
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 212
        originHeight = 100
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        originHeight = 200
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        originHeight = 250
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        // This is the one square item, 100 by 100.
        originHeight = 100
    },
    ImageGridCellItem().apply {
        src = "http://images.example/test/50634b2d6a29f77924c78b22b373a1bf"
        originWidth = 100
        // At 100 by 1400, this is the tallest ratio in the set, 14 to 1.
        originHeight = 1400
    }
)
