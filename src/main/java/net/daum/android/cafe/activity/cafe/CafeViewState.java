/*
 * Defines the closed set of screen states a cafe screen can move to, as subclasses of one abstract
 * base. Four states carry no data, five carry a Board, and eight carry an Article, so for most
 * states the subclass itself names which board or article action to show. BoardSortState also
 * holds a head content and a sort type. Every field is final and set once in its constructor, so a
 * state never changes after it is built.
 */
package net.daum.android.cafe.activity.cafe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CafeViewState {

    /**
     * The $stable values follow one pattern here: 8 on the base and on each Board-holding state, 0
     * on the field-less states, and Article.$stable on each Article-holding state.
     */
    public static final int $stable = 8;

    /**
     * The marker argument is ignored and every subclass here passes null, so the base holds no
     * state of its own.
     */
    public CafeViewState(DefaultConstructorMarker marker) {}

    /**
     * Field-less states do not override equals, so two separate NoneState instances are not equal;
     * compare these states by type, not with equals or ==.
     */
    public static final class NoneState extends CafeViewState {

        public static final int $stable = 0;

        public NoneState() {
            super(null);
        }
    }

    public static final class IdleState extends CafeViewState {

        public static final int $stable = 0;

        public IdleState() {
            super(null);
        }
    }

    public static final class RecentFolderUpdateState extends CafeViewState {

        public static final int $stable = 0;

        public RecentFolderUpdateState() {
            super(null);
        }
    }

    public static final class LoadingState extends CafeViewState {

        public static final int $stable = 0;

        public LoadingState() {
            super(null);
        }
    }

    /**
     * BoardListState, BoardInfoState and BoardSettingsState have the same shape, a non-null Board,
     * and differ only in type.
     */
    public static final class BoardListState extends CafeViewState {

        public static final int $stable = 8;

        @NonNull public final Board board;

        public BoardListState(@NonNull Board board) {
            super(null);
            this.board = board;
        }

        @NonNull
        public Board getBoard() {
            return this.board;
        }
    }

    public static final class BoardInfoState extends CafeViewState {

        public static final int $stable = 8;

        @NonNull public final Board board;

        public BoardInfoState(@NonNull Board board) {
            super(null);
            this.board = board;
        }

        @NonNull
        public Board getBoard() {
            return this.board;
        }
    }

    public static final class BoardSettingsState extends CafeViewState {

        public static final int $stable = 8;

        @NonNull public final Board board;

        public BoardSettingsState(@NonNull Board board) {
            super(null);
            this.board = board;
        }

        @NonNull
        public Board getBoard() {
            return this.board;
        }
    }

    public static final class BoardSortState extends CafeViewState {

        public static final int $stable = 8;

        /**
         * All three values may be null, so a sort state can exist with no board, no head content
         * and no sort type.
         */
        @Nullable public final Board board;
        @Nullable public final String headContent;
        @Nullable public final String sortType;

        public BoardSortState(@Nullable Board board, @Nullable String headContent, @Nullable String sortType) {
            super(null);
            this.board = board;
            this.headContent = headContent;
            this.sortType = sortType;
        }

        @Nullable
        public Board getBoard() {
            return this.board;
        }

        @Nullable
        public String getHeadContent() {
            return this.headContent;
        }

        @Nullable
        public String getSortType() {
            return this.sortType;
        }
    }

    public static final class BoardDefaultState extends CafeViewState {

        public static final int $stable = 8;

        /**
         * Unannotated but nullable: both the no-argument constructor and the bridge constructor
         * can leave it null.
         */
        public final Board board;

        public BoardDefaultState(Board board) {
            super(null);
            this.board = board;
        }

        /**
         * Same as BoardDefaultState(null), which gives a default state with no board.
         */
        public BoardDefaultState() {
            this(null);
        }

        // Default-argument bridge: bit 0 of the mask replaces the board with null.
        public BoardDefaultState(Board board, int mask, DefaultConstructorMarker marker) {
            // For example, mask 1 gives a null board whatever is passed, mask 0 keeps the passed
            // board, and mask 3 also gives null, since only bit 0 is tested.
            this((mask & 1) != 0 ? null : board);
        }

        @Nullable
        public Board getBoard() {
            return this.board;
        }
    }

    public static final class ArticleDetailState extends CafeViewState {

        /**
         * Taken from Article, so this state's stability value changes with Article's.
         */
        public static final int $stable = Article.$stable;

        /**
         * The Article is held by reference, so changes made to it elsewhere show through
         * getArticle.
         */
        @NonNull public final Article article;

        public ArticleDetailState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    /**
     * Same shape as ArticleDetailState; only the type marks it as a write state.
     */
    public static final class ArticleWriteState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleWriteState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    /**
     * Same shape again; the remaining Article states, edit through share, differ only in type.
     */
    public static final class ArticleEditState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleEditState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    public static final class ArticleReplyState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleReplyState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    public static final class ArticleMovieState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleMovieState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    public static final class ArticleDeleteState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleDeleteState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    public static final class ArticleMoveState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleMoveState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }

    public static final class ArticleShareState extends CafeViewState {

        public static final int $stable = Article.$stable;

        @NonNull public final Article article;

        public ArticleShareState(@NonNull Article article) {
            super(null);
            this.article = article;
        }

        @NonNull
        public Article getArticle() {
            return this.article;
        }
    }
}
