/*
 * Pages article fragments through a FragmentStatePagerAdapter over a list of ArticlePage entries,
 * caching loaded articles and comments in two maps keyed by grpcode, fldid and dataid. initItem
 * reserves a block of placeholder pages. insertItem fills that block from its end toward the
 * front, while addItem and addAllItems append after it, so filled positions never shift. Fragments
 * come from ArticleFragmentCreator, which reads the caches and favourites held here.
 */
package net.daum.android.cafe.activity.article.adapter;

import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.article.ArticleFragment_;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;

@Deprecated
public class ArticlePagerAdapter extends FragmentStatePagerAdapter{
    private ArticleType articleType;
    private FavArticles favArticles;
    private int currentPostition;
    private List<ArticlePage> pageList = new ArrayList<ArticlePage>();
    private Map<String, Article> articleMap = new HashMap<String , Article>();
    private Map<String, Comments> commentsMap = new HashMap<String, Comments>();
    private int defaultSize = 500;
    /**
     * Index of the earliest filled page; it equals defaultSize after initItem and drops by one on
     * each insertItem.
     */
    private int firstPage;

    public ArticlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return createArticleFragment(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate the fragment. The unchecked cast requires every
        // object to be an ArticleFragment.
        return isResetPageOrder((ArticleFragment) object) ? POSITION_NONE : super.getItemPosition(object);
    }

    private boolean isResetPageOrder(ArticleFragment fragment){
        // A fragment is kept when its page number is past the list end, and reset when it does not
        // recognise the dataid now at its position.
        return fragment.getPageNum() < pageList.size() ? !fragment.isExist(pageList.get(fragment.getPageNum()).getDataid()) : false;
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    public List<ArticlePage> getItems(){
        return pageList;
    }

    /**
     * Adds defaultSize references to one shared placeholder built from empty strings.
     */
    public void initItem(){
        ArticlePage defaultPage = new ArticlePage("","","");
        ArrayList<ArticlePage> plist = new ArrayList<ArticlePage>();
        for(int i=0;i<defaultSize;i++){
            plist.add(defaultPage);
        }
        firstPage = defaultSize;
        pageList.addAll(plist);
    }

    public void addItem(ArticlePage articlePage){
        pageList.add(articlePage);
        notifyDataSetChanged();
    }

    public void addAllItems(ArrayList<ArticlePage> plist){
        pageList.addAll(plist);
        notifyDataSetChanged();
    }

    public void insertItem(ArticlePage articlePage){
        // After initItem the first call writes index 499 and the next 498; once firstPage is 0,
        // another call passes -1 and throws IndexOutOfBoundsException.
        firstPage--;
        pageList.set(firstPage, articlePage);
        notifyDataSetChanged();
    }

    public void replaceAllItems(ArrayList<ArticlePage> newPageList){
        pageList.clear();
        pageList.addAll(newPageList);
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps no fragment state for restoration.
        return null;
    }

    private ArticleFragment createArticleFragment(int position) {
        // Positions above the list size fall back to the first entry.
        if(position > pageList.size())
            position = 0;

        ArticleFragmentCreator articleFragmentCreator = new ArticleFragmentCreator(this);
        ArticleFragment_.FragmentBuilder_ fragmentBuilder = articleFragmentCreator.create(articleType, pageList.get(position), position);
        return fragmentBuilder.build();
    }

    public int getDefaultSize() {
        return defaultSize;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public boolean isLastPage(int position){
        return position == (getCount()-1);
    }

    public boolean isFirstPage(int position){
        // The first page is the front of the filled block, not index 0.
        return position == firstPage;
    }

    public void addArticle(Article article){
        // Articles without cafe info are not cached, and the key matches the lookup in getArticle.
        if(article !=null && article.getCafeInfo() != null)
            articleMap.put(article.getCafeInfo().getGrpcode() + article.getFldid() + article.getDataidToString(), article);
    }

    public void addComments(Comments comments){
        if(comments !=null && comments.article != null){
            Article commentsArticle = comments.article;
            commentsMap.put(comments.getCafeInfo().getGrpcode() + commentsArticle.getFldid() + commentsArticle.getDataidToString(), comments);
        }
    }

    public String getDataid(int position){
        return pageList.get(position).getDataid();
    }

    public String getFldid(int position){
        return pageList.get(position).getFldid();
    }

    public Article getArticle(int position){
        ArticlePage ap = pageList.get(position);
        return articleMap.get(ap.getGrpcode() + ap.getFldid() + ap.getDataid());
    }

    public boolean isValidPage(int position){
        // External articles are valid at any position; other pages need a non-empty dataid.
        return articleType.isExternalArticle() || !pageList.get(position).getDataid().equals("");
    }

    public boolean isInvalidPage(String grpcode, String fldid, String dataid){
        // True for any external article type, or when isExistPage finds a page with the same three
        // identifiers by a linear scan.
        return articleType.isExternalArticle() || isExistPage(grpcode, fldid, dataid);
    }

    private boolean isExistPage(String grpcode, String fldid, String dataid) {
        for(int i=0;i<pageList.size();i++){
            ArticlePage ap = pageList.get(i);
            if(ap.getDataid().equals(dataid) && ap.getFldid().equals(fldid) && ap.getGrpcode().equals(grpcode)){
                return true;
            }
        }
        return false;
    }

    public void setArticleType(ArticleType articleType) {
        this.articleType = articleType;
    }

    public FavArticles getFavArticles() {
        return favArticles;
    }

    public void setFavArticles(FavArticles favArticles) {
        this.favArticles = favArticles;
    }

    public Map<String, Comments> getCacheComments() {
        return commentsMap;
    }

    public Map<String, Article> getCacheArticle() {
        return articleMap;
    }

    public void clear(){
        // Leaves firstPage unchanged and does not notify the pager.
        pageList.clear();
        commentsMap.clear();
        articleMap.clear();
    }
}
