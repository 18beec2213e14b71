package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.model.profile.DeleteProfile;
import net.daum.android.cafe.model.profile.ProfileModel;

/**
 * Declares the member profile calls for one cafe: reading the profile, paging a member's articles
 * and commented articles, and posting changes to the follow setting, nickname, privacy levels and
 * profile image. The overloads that take userid and nickname name a member in the request, while
 * the shorter ones send only the page number.
 */
public interface ProfileDao {
    //GET
    ProfileModel getProfile(String grpcode, String mode, String withArticles);
    Articles getArticleList(String grpcode, String pageNum);
    Articles getArticleList(String grpcode, String userid, String nickname, String pageNum);
    Articles getCommentedList(String grpcode, String pageNum);
    Articles getCommentedList(String grpcode, String userid, String nickname, String pageNum);

    //POST
    RequestResult setFollowable(String grpcode, String followyn);
    RequestResult updateNickname(String grpcode, String nickname);
    RequestResult resetProfile(String grpcode, String interactName);
    RequestResult setProfileMemberInfoOpen(String grpcode, String idopenlvl, String saopenlvl, String ldtopenlvl, String mailrcvyn, String msgrcvyn);
    RequestResult updateImage(String grpcode, String profileimg);
    DeleteProfile deleteImage(String grpcode);
}
