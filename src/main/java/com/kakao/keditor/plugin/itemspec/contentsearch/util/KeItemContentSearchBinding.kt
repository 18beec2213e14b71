/*
 * Helpers for a binding that holds one child layout per Kind: music, movie, TV, book, person, play
 * and exhibition. applyCustomFont gives every child's title the custom font in bold and gives the
 * listed label and description views the custom font. getImageViewBy returns the image view of the
 * child for a given kind. setChildVisibleBy shows that same child and hides the others, so a
 * caller can show one kind and fill its image.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch.util

import android.graphics.Typeface
import android.widget.ImageView
import androidx.core.view.isVisible
import com.kakao.keditor.Keditor
import com.kakao.keditor.databinding.KeItemContentSearchBinding
import com.kakao.keditor.plugin.itemspec.contentsearch.attrs.Kind
import com.kakao.keditor.standard.applyCustomFont

/**
 * The blocks are chained with run only to run them in order. Each run receives the previous
 * block's result but does not use it, and the child bindings still resolve against the outer
 * binding receiver.
 */
internal fun KeItemContentSearchBinding.applyCustomFont() = with(keItemContentSearchMusic) {
    // Titles call setTypeface with Typeface.BOLD rather than the applyCustomFont helper, so they
    // keep bold weight while the other views take the font as the helper applies it.
    keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
    keItemContentSearchArtist.applyCustomFont()
    keItemContentSearchArtistDesc.applyCustomFont()
    keItemContentSearchAlbum.applyCustomFont()
    keItemContentSearchAlbumDesc.applyCustomFont()
}.run {
    with(keItemContentSearchMovie) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchRating.applyCustomFont()
        keItemContentSearchRatingDesc.applyCustomFont()
        keItemContentSearchRatingEmpty.applyCustomFont()
        keItemContentSearchDirectors.applyCustomFont()
        keItemContentSearchDirectorsDesc.applyCustomFont()
        keItemContentSearchActors.applyCustomFont()
        keItemContentSearchActorsDesc.applyCustomFont()
    }
}.run {
    with(keItemContentSearchTv) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchActors.applyCustomFont()
        keItemContentSearchActorsDesc.applyCustomFont()
        keItemContentSearchChannel.applyCustomFont()
        keItemContentSearchChannelDesc.applyCustomFont()
        keItemContentSearchTime.applyCustomFont()
        keItemContentSearchTimeDesc.applyCustomFont()
        keItemContentSearchStartTimeDesc.applyCustomFont()
    }
}.run {
    with(keItemContentSearchBook) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchAuthor.applyCustomFont()
        keItemContentSearchAuthorDesc.applyCustomFont()
        keItemContentSearchPublicationDate.applyCustomFont()
        keItemContentSearchPublicationDateDesc.applyCustomFont()
        keItemContentSearchPublisher.applyCustomFont()
        keItemContentSearchPublisherDesc.applyCustomFont()
    }
}.run {
    with(keItemContentSearchPerson) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchJob.applyCustomFont()
        keItemContentSearchJobDesc.applyCustomFont()
        keItemContentSearchMemberOf.applyCustomFont()
        keItemContentSearchMemberOfDesc.applyCustomFont()
    }
}.run {
    with(keItemContentSearchPlay) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchActors.applyCustomFont()
        keItemContentSearchActorsDesc.applyCustomFont()
        keItemContentSearchDate.applyCustomFont()
        keItemContentSearchDateDesc.applyCustomFont()
        keItemContentSearchLocation.applyCustomFont()
        keItemContentSearchLocationDesc.applyCustomFont()
    }
}.run {
    with(keItemContentSearchExhibition) {
        keItemContentSearchTitle.setTypeface(Keditor.customFont, Typeface.BOLD)
        keItemContentSearchDate.applyCustomFont()
        keItemContentSearchDateDesc.applyCustomFont()
        keItemContentSearchLocation.applyCustomFont()
        keItemContentSearchLocationDesc.applyCustomFont()
    }
    // Makes the chain, and so the function, return Unit instead of the result of the last with
    // block.
    Unit
}

/**
 * The when has no else branch, so it compiles only while it covers every Kind, and adding a kind
 * needs a branch here.
 */
internal fun KeItemContentSearchBinding.getImageViewBy(kind: Kind): ImageView = when (kind) {
    is Kind.Music -> keItemContentSearchMusic.keItemContentSearchImage
    is Kind.Movie -> keItemContentSearchMovie.keItemContentSearchImage
    is Kind.Tv -> keItemContentSearchTv.keItemContentSearchImage
    is Kind.Book -> keItemContentSearchBook.keItemContentSearchImage
    is Kind.Person -> keItemContentSearchPerson.keItemContentSearchImage
    is Kind.Play -> keItemContentSearchPlay.keItemContentSearchImage
    is Kind.Exhibition -> keItemContentSearchExhibition.keItemContentSearchImage
}

/**
 * Every child is assigned on each call, so only the child equal to kind stays visible and anything
 * shown before is hidden. For example, Kind.Book leaves just the book layout visible.
 */
internal fun KeItemContentSearchBinding.setChildVisibleBy(kind: Kind) {
    keItemContentSearchMusic.root.isVisible = kind == Kind.Music
    keItemContentSearchMovie.root.isVisible = kind == Kind.Movie
    keItemContentSearchTv.root.isVisible = kind == Kind.Tv
    keItemContentSearchBook.root.isVisible = kind == Kind.Book
    keItemContentSearchPerson.root.isVisible = kind == Kind.Person
    keItemContentSearchPlay.root.isVisible = kind == Kind.Play
    keItemContentSearchExhibition.root.isVisible = kind == Kind.Exhibition
}
