/*
 * Declares the HTTP endpoints of a Retrofit client. Each method maps one server path to a request
 * and returns an RxJava Observable that emits the response body converted into a model type. The
 * wallet, friend, chat-group and user calls send named form or query fields one by one. Most
 * index, shop, mine, order and wap calls instead send a single form field "param" whose content
 * the caller builds. Form posts carry @FormUrlEncoded with @Field, GETs put arguments in the URL
 * with @Query, and the two upload calls use @Multipart; every path is relative, so it resolves
 * against the base URL the Retrofit instance is built with.
 */
package com.quadalin.catchdoll;

import com.quadalin.catchdoll.base.buyIndentModel;
import com.quadalin.catchdoll.model.AboutUsModel;
import com.quadalin.catchdoll.model.AddListModel;
import com.quadalin.catchdoll.model.ApplyBean;
import com.quadalin.catchdoll.model.BindCard;
import com.quadalin.catchdoll.model.BindProfile;
import com.quadalin.catchdoll.model.BrandListModel;
import com.quadalin.catchdoll.model.ByIndentModel;
import com.quadalin.catchdoll.model.CardNum;
import com.quadalin.catchdoll.model.ChageGoodsModel;
import com.quadalin.catchdoll.model.ChangePswp;
import com.quadalin.catchdoll.model.CommissionModel;
import com.quadalin.catchdoll.model.CreateGroup;
import com.quadalin.catchdoll.model.FaHuoDuiHuanModel;
import com.quadalin.catchdoll.model.FindBywords;
import com.quadalin.catchdoll.model.FriendList;
import com.quadalin.catchdoll.model.GashaonListModel;
import com.quadalin.catchdoll.model.GoldListModel;
import com.quadalin.catchdoll.model.GoodsDetailsModel;
import com.quadalin.catchdoll.model.GoodsListModel;
import com.quadalin.catchdoll.model.GroupDetail;
import com.quadalin.catchdoll.model.GroupDetailSp;
import com.quadalin.catchdoll.model.GroupRedPackage;
import com.quadalin.catchdoll.model.HomeBannerModel;
import com.quadalin.catchdoll.model.IndentDetailsModel;
import com.quadalin.catchdoll.model.IndexBarrageModel;
import com.quadalin.catchdoll.model.IndexPinPai;
import com.quadalin.catchdoll.model.IndexTitleModel;
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;
import com.quadalin.catchdoll.model.IntegralChangeModel;
import com.quadalin.catchdoll.model.IntegralGoodsDetailModle;
import com.quadalin.catchdoll.model.InviteIn;
import com.quadalin.catchdoll.model.IsFriend;
import com.quadalin.catchdoll.model.ListAnnounce;
import com.quadalin.catchdoll.model.ListBank;
import com.quadalin.catchdoll.model.ListBankcard;
import com.quadalin.catchdoll.model.ListCheckIn;
import com.quadalin.catchdoll.model.ListPayment;
import com.quadalin.catchdoll.model.ListPolicy;
import com.quadalin.catchdoll.model.ListRecord;
import com.quadalin.catchdoll.model.LoginModel;
import com.quadalin.catchdoll.model.LuckBoxindentModel;
import com.quadalin.catchdoll.model.Luckry_BoxModel;
import com.quadalin.catchdoll.model.MemberDetail;
import com.quadalin.catchdoll.model.MessageModel;
import com.quadalin.catchdoll.model.MineGroup;
import com.quadalin.catchdoll.model.MineIndentModel;
import com.quadalin.catchdoll.model.MineModel;
import com.quadalin.catchdoll.model.NewFriend;
import com.quadalin.catchdoll.model.PageRecharge;
import com.quadalin.catchdoll.model.PageWallet;
import com.quadalin.catchdoll.model.PageWithdraw;
import com.quadalin.catchdoll.model.PayModel;
import com.quadalin.catchdoll.model.ProfileBean;
import com.quadalin.catchdoll.model.ProfileSimple;
import com.quadalin.catchdoll.model.RecRPack;
import com.quadalin.catchdoll.model.RecRPack1;
import com.quadalin.catchdoll.model.RechagerModel;
import com.quadalin.catchdoll.model.Recharge;
import com.quadalin.catchdoll.model.RechargeRecordModel;
import com.quadalin.catchdoll.model.RedPackage;
import com.quadalin.catchdoll.model.RegisterModel;
import com.quadalin.catchdoll.model.SearchFriend;
import com.quadalin.catchdoll.model.SecondShopModel;
import com.quadalin.catchdoll.model.SendGoodsModel;
import com.quadalin.catchdoll.model.SendRPack;
import com.quadalin.catchdoll.model.ServiceModel;
import com.quadalin.catchdoll.model.ShareCodeModel;
import com.quadalin.catchdoll.model.ShareModel;
import com.quadalin.catchdoll.model.ShenheModel;
import com.quadalin.catchdoll.model.ShopListModel;
import com.quadalin.catchdoll.model.SingRecored;
import com.quadalin.catchdoll.model.StartPlayModel;
import com.quadalin.catchdoll.model.StateBean;
import com.quadalin.catchdoll.model.TodaySingModel;
import com.quadalin.catchdoll.model.Transfer;
import com.quadalin.catchdoll.model.UpLoadImage;
import com.quadalin.catchdoll.model.UserMesModel;
import com.quadalin.catchdoll.model.User_SetModel;
import com.quadalin.catchdoll.model.VersonModel;
import com.quadalin.catchdoll.model.VipListModel;
import com.quadalin.catchdoll.model.WithdrawalsRecordModel;
import com.quadalin.catchdoll.model.addBankCard;
import com.quadalin.catchdoll.model.getCommisionListModel;
import com.quadalin.catchdoll.model.logisticsMesModel;
import com.quadalin.catchdoll.model.manageList;
import com.quadalin.catchdoll.model.nickModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口请求对象
 */

public interface ApiService {
    /**
     * The body comes back as a raw String rather than a model, so the Retrofit instance needs a
     * converter that can produce String, and the caller parses the text itself. Both credentials
     * go in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("wap/loginValid.dhtml")
    Observable<String> Login(@Field("loginName") String loginName, @Field("pwd") String pwd);

    /**
     * The whole request is one "param" value, which Retrofit URL-encodes but does not otherwise
     * change. The reply uses the same model as login_mb at the end of the interface.
     */
    @FormUrlEncoded
    @POST("wap/wap/wxlogin")
    Observable<LoginModel> Login2(@Field("param") String param);

    /**
     * The ".html" suffix is part of the path, and Retrofit sends path strings verbatim apart from
     * resolving them against the base URL, so suffixes and letter case must be kept exactly as
     * written throughout this interface.
     */
    @FormUrlEncoded
    @POST("wap/login/userLogin.html")
    Observable<nickModel> miLogin(@Field("param") String param);

    /**
     * The reply is read as ShenheModel, the same model that recover_second uses.
     */
    @FormUrlEncoded
    @POST("wap/login/check3.html")
    Observable<ShenheModel> CheckMi(@Field("param") String param);


    /**
     * All four values are strings, so the amount goes out exactly as the caller formats it.
     * Retrofit leaves out a field whose value is null instead of sending it empty, so a null
     * card_id means no card_id field at all.
     */
    @FormUrlEncoded
    @POST("wap/balance/recharge")
    Observable<Recharge> recharge(
            @Field("uid") String uid,
            @Field("money") String money,
            @Field("paytype") String paytype,
            @Field("card_id") String card_id);

    /**
     * For GET calls, uid is appended to the query string, and a null uid drops the parameter from
     * the URL entirely.
     */
    @GET("wap/balance/page_wallet")
    Observable<PageWallet> page_wallet(@Query("uid") String uid);

    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET("wap/balance/page_bindcard")
    Observable<BindCard> page_bindcard();

    /**
     * The Java name is withdraw, but the server path is withdraw_hnapay. The returned Observable
     * is cold: the request runs on each subscription, so subscribing twice sends two withdrawal
     * requests. Keep one subscription per user action here and in every money-moving call below.
     */
    @FormUrlEncoded
    @POST("wap/balance/withdraw_hnapay")
    Observable<StateBean> withdraw(
            @Field("uid") String uid,
            @Field("money") String money,
            @Field("card_id") String card_id);

    /**
     * Pairs an apply_id with an SMS code in one form post. The reply is read as ChangePswp, the
     * generic result model shared by many of the edit, settings and confirmation calls in this
     * interface.
     */
    @FormUrlEncoded
    @POST("wap/balance/bindcard_confirm")
    Observable<ChangePswp> bindcard_confirm(
            @Field("apply_id") String apply_id,
            @Field("sms_code") String sms_code);


    /**
     * Has the same two-field shape as bindcard_confirm, but sends a payment_id in place of an
     * apply_id.
     */
    @FormUrlEncoded
    @POST("wap/balance/adapay_confirm")
    Observable<ChangePswp> adapay_confirm(
            @Field("payment_id") String payment_id,
            @Field("sms_code") String sms_code);

    /**
     * The card number is a String, so leading zeros and long digit runs reach the server
     * unchanged, which a numeric type would not guarantee.
     */
    @FormUrlEncoded
    @POST("wap/balance/cardnum")
    Observable<CardNum> cardnum(
            @Field("uid") String uid,
            @Field("cardnum") String cardnum);

    /**
     * Takes no arguments, like page_bindcard and page_withdraw.
     */
    @GET("wap/balance/page_recharge")
    Observable<PageRecharge> page_recharge();

    /**
     * Sends uid as a query parameter, and a null uid is left out of the URL.
     */
    @GET("wap/user/list_announce")
    Observable<ListAnnounce> list_announce(@Query("uid") String uid);

    @GET("wap/balance/page_withdraw")
    Observable<PageWithdraw> page_withdraw();

    /**
     * page is an int that Retrofit turns into its decimal text, so page 2 becomes page=2 in the
     * URL. The time bounds go out as the caller formats them, and a null bound is omitted rather
     * than sent empty.
     */
    @GET("wap/balance/list_record")
    Observable<ListRecord> list_record(
            @Query("uid") String uid,
            @Query("page") int page,
            @Query("start_time") String start_time,
            @Query("end_time") String end_time);

    /**
     * This method and Groupredpackage below hit the same GET path with identical parameters. They
     * differ only in the model the body is converted into, so the request is the same and the
     * choice depends on which model the caller reads.
     */
    @GET("wap/balance/redpackage")
    Observable<RedPackage> redpackage(@Query("uid") String uid, @Query("message_id") String message_id);

    /**
     * The request matches redpackage above, but the same JSON is mapped onto GroupRedPackage.
     */
    @GET("wap/balance/redpackage")
    Observable<GroupRedPackage> Groupredpackage(@Query("uid") String uid, @Query("message_id") String message_id);

    /**
     * Both ids travel in the query string, and a null one is omitted.
     */
    @GET("wap/friend/is_friend")
    Observable<IsFriend> is_friend(
            @Query("uid") String uid,
            @Query("friend_id") String friend_id);

    /**
     * The pay password is sent as a form field in the body alongside the amount. Retrofit applies
     * no encryption beyond form encoding. This call shares SendRPack as its reply with
     * sendrpack_group and transfer.
     */
    @FormUrlEncoded
    @POST("wap/balance/sendrpack_person")
    Observable<SendRPack> sendrpack_person(
            @Field("uid") String uid,
            @Field("friend_id") String friend_id,
            @Field("money") String money,
            @Field("remark") String remark,
            @Field("message_id") String message_id,
            @Field("password") String password);

    /**
     * money and amount are separate fields. type is an int sent as decimal text, so a type of 1
     * becomes type=1. A null member_id or remark is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("wap/balance/sendrpack_group")
    Observable<SendRPack> sendrpack_group(
            @Field("uid") String uid,
            @Field("money") String money,
            @Field("amount") String amount,
            @Field("group_id") String group_id,
            @Field("remark") String remark,
            @Field("message_id") String message_id,
            @Field("password") String password,
            @Field("type") int type,
            @Field("member_id") String member_id);


    /**
     * Sends the same six fields as sendrpack_person to a different path and reads the reply into
     * the same SendRPack model.
     */
    @FormUrlEncoded
    @POST("wap/balance/transfer")
    Observable<SendRPack> transfer(
            @Field("uid") String uid,
            @Field("friend_id") String friend_id,
            @Field("money") String money,
            @Field("remark") String remark,
            @Field("message_id") String message_id,
            @Field("password") String password);

    /**
     * The three receiving calls below all send just uid and message_id, but each converts its
     * reply into its own model: RecRPack here, then RecRPack1 and Transfer.
     */
    @FormUrlEncoded
    @POST("wap/balance/recrpack_person")
    Observable<RecRPack> recrpack_person(
            @Field("uid") String uid,
            @Field("message_id") String message_id);

    /**
     * The form matches recrpack_person, but the reply goes into RecRPack1.
     */
    @FormUrlEncoded
    @POST("wap/balance/recrpack_group")
    Observable<RecRPack1> recrpack_group(
            @Field("uid") String uid,
            @Field("message_id") String message_id);

    /**
     * The form is the same again, and the reply is read as Transfer.
     */
    @FormUrlEncoded
    @POST("wap/balance/rectransfer")
    Observable<Transfer> rectransfer(
            @Field("uid") String uid,
            @Field("message_id") String message_id);


    /**
     * Lists friends with a POST that carries uid in the body, whereas is_friend sends uid in the
     * query string.
     */
    @FormUrlEncoded
    @POST("wap/friend/myfriend")
    Observable<FriendList> myfriend(@Field("uid") String uid);

    /**
     * Sends no uid. The Java parameter sc reaches the server under the name sc_words.
     */
    @GET("wap/friend/find_bywords")
    Observable<FindBywords> find_bywords(@Query("sc_words") String sc);

    /**
     * This method and find_byPhone1 post to the same path. Here the list is sent under the field
     * name phonelist, and page is a String, so it goes out as the caller writes it.
     */
    @FormUrlEncoded
    @POST("wap/friend/find_byphone")
    Observable<SearchFriend> find_byPhone(@Field("uid") String uid, @Field("phonelist") String phonelist, @Field("page") String page);

    /**
     * The Java parameter is named phonelist, but its value is sent under the field name
     * inviteCode. The server sees only field names, so this call is a search by invite code.
     */
    @FormUrlEncoded
    @POST("wap/friend/find_byphone")
    Observable<SearchFriend> find_byPhone1(@Field("uid") String uid, @Field("inviteCode") String phonelist, @Field("page") String page);

    /**
     * The reply is read as StateBean, the same model that withdraw and del_friend use.
     */
    @FormUrlEncoded
    @POST("wap/friend/apply_friend")
    Observable<StateBean> apply_friend(@Field("uid") String uid, @Field("friend_id") String friend_id);

    /**
     * opt is an int and goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("wap/friend/handle_apply")
    Observable<ApplyBean> handle_apply(
            @Field("uid") String uid,
            @Field("apply_id") String apply_id,
            @Field("opt") int opt);

    /**
     * This version posts uid and a page in the form body.
     */
    @FormUrlEncoded
    @POST("wap/friend/applytome")
    Observable<NewFriend> applytome(@Field("uid") String uid, @Field("page") String page);

    /**
     * This version hits the same path with a GET, carries only uid in the query, and sends no
     * page.
     */
    @GET("wap/friend/applytome")
    Observable<NewFriend> applytome1(@Query("uid") String uid);

    /**
     * Sets a per-friend subname and reads the reply as ChangePswp.
     */
    @FormUrlEncoded
    @POST("wap/friend/editsubname")
    Observable<ChangePswp> editsubname(
            @Field("uid") String uid,
            @Field("friend_id") String friend_id,
            @Field("subname") String subname);

    /**
     * Form post keyed by uid and friend_id. The reply is read as StateBean, as in apply_friend.
     */
    @FormUrlEncoded
    @POST("wap/friend/del_friend")
    Observable<StateBean> del_friend(@Field("uid") String uid, @Field("friend_id") String friend_id);

    /**
     * member_ids is one string, so the caller must join several ids into it in whatever form the
     * server accepts.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/create_group")
    Observable<CreateGroup> create_group(
            @Field("uid") String uid,
            @Field("member_ids") String member_ids,
            @Field("group_name") String group_name);

    /**
     * A POST with uid in the body, like myfriend.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/mine_group")
    Observable<MineGroup> mine_group(@Field("uid") String uid);

    /**
     * This call and group_detail_sp send identical query parameters and differ only in path and
     * reply model.
     */
    @GET("wap/chat_group/group_detail")
    Observable<GroupDetail> group_detail(@Query("uid") String uid, @Query("group_id") String group_id);

    @GET("wap/chat_group/group_detail_sp")
    Observable<GroupDetailSp> group_detail_sp(@Query("uid") String uid, @Query("group_id") String group_id);

    /**
     * state is an int sent as decimal text, whereas check_invite sends its state as a String. In
     * form encoding both end up as text.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/banadd")
    Observable<ChangePswp> banadd(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("state") int state);

    /**
     * opt is a String that names which setting to change, and state holds its new value as an int.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/group_setting")
    Observable<ChangePswp> group_setting(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("opt") String opt,
            @Field("state") int state);

    /**
     * Sends the same three fields as manage_add. Only the path tells the server which action to
     * take.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/manage_rollback")
    Observable<ChangePswp> manage_rollback(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("opt_uid") String opt_uid);

    /**
     * Both ids are sent as query parameters, and a null one is omitted.
     */
    @GET("wap/chat_group/manage_list")
    Observable<manageList> manage_list(@Query("uid") String uid, @Query("group_id") String group_id);

    /**
     * Has the same field layout as manage_rollback.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/manage_add")
    Observable<ChangePswp> manage_add(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("opt_uid") String opt_uid);

    /**
     * invite_in_qr below posts to this same path with one extra "type" field. A null referee_id is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/invite_in")
    Observable<InviteIn> invite_in(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("member_ids") String member_ids,
            @Field("referee_id") String referee_id);


    /**
     * Identical to invite_in apart from the added "type" field, and it reads the reply into the
     * same InviteIn model.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/invite_in")
    Observable<InviteIn> invite_in_qr(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("member_ids") String member_ids,
            @Field("referee_id") String referee_id,
            @Field("type") String type);

    /**
     * Needs only uid and group_id, the same pair that disband sends.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/quit_group")
    Observable<ChangePswp> quit_group(
            @Field("uid") String uid,
            @Field("group_id") String group_id);

    /**
     * The group-scoped counterpart of editsubname, carrying group_id in place of friend_id.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/edit_gsubname")
    Observable<ChangePswp> edit_gsubname(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("subname") String subname);

    /**
     * The announce text is URL-encoded by Retrofit, so line breaks and non-ASCII characters
     * survive the form body.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/edit_announce")
    Observable<ChangePswp> edit_announce(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("announce") String announce);

    /**
     * The new name travels in the "name" field.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/edit_groupname")
    Observable<ChangePswp> edit_groupname(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("name") String name);

    /**
     * to_uid names the member to receive the role, and uid is the acting user.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/leader_change")
    Observable<ChangePswp> leader_change(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("to_uid") String to_uid);

    /**
     * Sends only uid and group_id.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/disband")
    Observable<ChangePswp> disband(
            @Field("uid") String uid,
            @Field("group_id") String group_id);

    /**
     * opt_uids is one string that may hold several ids joined by the caller.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/letout")
    Observable<ChangePswp> letout(
            @Field("uid") String uid,
            @Field("group_id") String group_id,
            @Field("opt_uids") String opt_uids);

    /**
     * Posts just uid and reads the reply as ListCheckIn.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/list_checkin")
    Observable<ListCheckIn> list_checkin(
            @Field("uid") String uid);

    /**
     * Sends no uid, only check_id and a String state.
     */
    @FormUrlEncoded
    @POST("wap/chat_group/check_invite")
    Observable<ChangePswp> check_invite(
            @Field("check_id") String check_id,
            @Field("state") String state);

    /**
     * Sends three query parameters. Retrofit builds them in declaration order, and a null one is
     * omitted.
     */
    @GET("wap/chat_group/member_detail")
    Observable<MemberDetail> member_detail(
            @Query("group_id") String group_id,
            @Query("find_uid") String find_uid,
            @Query("uid") String uid);

    /**
     * The id number and real name travel as form fields in the body.
     */
    @FormUrlEncoded
    @POST("wap/user/idcard_comp")
    Observable<ChangePswp> idcard_comp(
            @Field("uid") String uid,
            @Field("idcard") String idcard,
            @Field("truename") String truename);

    /**
     * Sends the new pay password together with a code and mobile in one form post.
     */
    @FormUrlEncoded
    @POST("wap/balance/password_pay")
    Observable<ChangePswp> password_pay(
            @Field("uid") String uid,
            @Field("password") String password,
            @Field("code") String code,
            @Field("mobile") String mobile);

    /**
     * Sends two password fields, password_orr and password, plus uid.
     */
    @FormUrlEncoded
    @POST("wap/balance/change_pswp")
    Observable<ChangePswp> change_pswp(
            @Field("password_orr") String password_orr,
            @Field("password") String password,
            @Field("uid") String uid);

    /**
     * Easily confused with sendMessage further down. That call posts to wap/mine/sendMessage with
     * "param" and reads logisticsMesModel, while this one sends a bare phone field to wap/user.
     */
    @FormUrlEncoded
    @POST("wap/user/sendMessage")
    Observable<ChangePswp> sendMessages(@Field("phone") String phone);

    /**
     * This GET reads the profile. profile1 below writes to the same path with a POST.
     */
    @GET("wap/user/profile")
    Observable<ProfileBean> profile(@Query("uid") String uid);

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException for a null
     * map or for a null key or value inside it, so callers must filter nulls before building the
     * map.
     */
    @FormUrlEncoded
    @POST("wap/user/profile")
    Observable<ChangePswp> profile1(@FieldMap Map<String, String> map);

    /**
     * find_uid is the user being looked up, and uid is the caller.
     */
    @GET("wap/friend/profile_simple")
    Observable<ProfileSimple> profile_simple(@Query("uid") String uid, @Query("find_uid") String find_uid);

    @Multipart
    @POST("wap/user/image")
    Observable<UpLoadImage> upLoadImage(@Part MultipartBody.Part image);

    /**
     * In this multipart request, uid still goes into the URL query string. The body holds only the
     * image part.
     */
    @Multipart
    @POST("wap/user/avatar")
    Observable<ChangePswp> avatar(@Query("uid") String uid, @Part MultipartBody.Part image);


    /**
     * Both this call and about_us read their replies into AboutUsModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/user_switch")
    Observable<AboutUsModel> user_switch(@Field("param") String paran);

    /**
     * Sends the single "param" field and reads AboutUsModel, like user_switch.
     */
    @FormUrlEncoded
    @POST("wap/mine/about_us")
    Observable<AboutUsModel> about_us(@Field("param") String paran);

    /**
     * The path sits under wap/wap, like the register, version and login_mb calls.
     */
    @FormUrlEncoded
    @POST("wap/wap/user_set")
    Observable<User_SetModel> indexuser_set(@Field("param") String paran);


    //首页
    @FormUrlEncoded
    @POST("wap/index/types")
    Observable<IndexTitleModel> indextitle(@Field("param") String paran);


    /**
     * The reply is read as GashaonListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_egg")
    Observable<GashaonListModel> indexgoods_egg(@Field("param") String paran);

    /**
     * This call and inedex_goods use different paths but share Index_GoodsKh_Model as their reply
     * type.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_kh")
    Observable<Index_GoodsKh_Model> indexgoods_kh(@Field("param") String paran);

    /**
     * The ".html" suffix is part of the path and must stay.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_index.html")
    Observable<Index_GoodsKh_Model> inedex_goods(@Field("param") String paran);

    /**
     * The reply is read as Luckry_BoxModel.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_box")
    Observable<Luckry_BoxModel> indexgoods_box(@Field("param") String paran);

    /**
     * The reply is read as GoodsDetailsModel.
     */
    @FormUrlEncoded
    @POST("wap/index/detail")
    Observable<GoodsDetailsModel> indexdetail(@Field("param") String paran);

    /**
     * golds_record and balance_record both convert into RechargeRecordModel, as deal_record does.
     */
    @FormUrlEncoded
    @POST("wap/index/golds_record")
    Observable<RechargeRecordModel> rechanggolds_record(@Field("param") String paran);

    /**
     * golds, balance and tickets all read their replies into GoldListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/golds")
    Observable<GoldListModel> rechangeggolds(@Field("param") String paran);

    /**
     * Shares RechargeRecordModel with golds_record.
     */
    @FormUrlEncoded
    @POST("wap/index/balance_record")
    Observable<RechargeRecordModel> rechangbalance_record(@Field("param") String paran);

    /**
     * Shares GoldListModel with golds.
     */
    @FormUrlEncoded
    @POST("wap/index/balance")
    Observable<GoldListModel> rechangegbalance(@Field("param") String paran);

    /**
     * exchange_fen, receiveorder, put_second and giftbox_unreceive all return FaHuoDuiHuanModel.
     */
    @FormUrlEncoded
    @POST("wap/index/exchange_fen")
    Observable<FaHuoDuiHuanModel> exchange_fen(@Field("param") String paran);

    /**
     * The reply is read as IndexBarrageModel.
     */
    @FormUrlEncoded
    @POST("wap/index/barrage")
    Observable<IndexBarrageModel> indexbarrage(@Field("param") String paran);

    /**
     * The reply is read as IndexPinPai.
     */
    @FormUrlEncoded
    @POST("wap/index/brand")
    Observable<IndexPinPai> indexpinpai(@Field("param") String paran);

    /**
     * The reply is read as BrandListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_brandkh")
    Observable<BrandListModel> indexgoods_brandkh(@Field("param") String paran);

    /**
     * Returns FaHuoDuiHuanModel, like exchange_fen.
     */
    @FormUrlEncoded
    @POST("wap/index/receiveorder")
    Observable<FaHuoDuiHuanModel> receiveorder(@Field("param") String paran);

    /**
     * The Java name starts with luckytbox, but the path is giftbox_unexchange.
     */
    @FormUrlEncoded
    @POST("wap/index/giftbox_unexchange")
    Observable<LuckBoxindentModel> luckytbox_unexchange(@Field("param") String paran);

    /**
     * Returns FaHuoDuiHuanModel.
     */
    @FormUrlEncoded
    @POST("wap/index/put_second")
    Observable<FaHuoDuiHuanModel> put_second(@Field("param") String paran);

    /**
     * This call reads ShenheModel, the same model as CheckMi, and its path keeps the ".html"
     * suffix.
     */
    @FormUrlEncoded
    @POST("wap/index/recover_second.html")
    Observable<ShenheModel> recover_second(@Field("param") String paran);

    /**
     * Shares SendGoodsModel with sure_prizeorder.
     */
    @FormUrlEncoded
    @POST("wap/index/extendorder")
    Observable<SendGoodsModel> extendorder(@Field("param") String paran);

    /**
     * Posts under wap/order. RechagerModel is the reply for every order-placing call here:
     * place_order, place_buyorder, recharge_order, recharge_order2, place_prizeorder, pay_order
     * and vip_order.
     */
    @FormUrlEncoded
    @POST("wap/order/place_order")
    Observable<RechagerModel> integral_place_order(@Field("param") String paran);

    /**
     * Returns FaHuoDuiHuanModel.
     */
    @FormUrlEncoded
    @POST("wap/index/giftbox_unreceive")
    Observable<FaHuoDuiHuanModel> giftbox_unreceive(@Field("param") String paran);

    /**
     * The reply is read as HomeBannerModel.
     */
    @FormUrlEncoded
    @POST("wap/index/banner")
    Observable<HomeBannerModel> index_banner(@Field("param") String paran);

    /**
     * Returns GoldListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/tickets")
    Observable<GoldListModel> indextickets(@Field("param") String paran);


    /**
     * Returns ByIndentModel from the model package. sure_buyorder returns buyIndentModel from the
     * base package, and the two similar names must not be swapped in imports.
     */
    @FormUrlEncoded
    @POST("wap/index/sure_jifenorder")
    Observable<ByIndentModel> sure_jifenorder(@Field("param") String paran);

    /**
     * The reply is read as UserMesModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/show_data")
    Observable<UserMesModel> show_data(@Field("param") String paran);

    /**
     * Its reply is read as ShopListModel, the same type goods_shop uses.
     */
    @FormUrlEncoded
    @POST("wap/mine/change_data")
    Observable<ShopListModel> change_data(@Field("param") String paran);

    /**
     * This call and note share MessageModel.
     */
    @FormUrlEncoded
    @POST("wap/index/noteDetail")
    Observable<MessageModel> notedetails(@Field("param") String paran);


    /**
     * orderdetail, inputinviteCode and feedback all convert into IndentDetailsModel.
     */
    @FormUrlEncoded
    @POST("wap/index/orderdetail")
    Observable<IndentDetailsModel> orderdetail(@Field("param") String paran);


    /**
     * Uses buyIndentModel, which is imported from the base package, not the model package.
     */
    @FormUrlEncoded
    @POST("wap/index/sure_buyorder")
    Observable<buyIndentModel> sure_buyorder(@Field("param") String paran);


    /**
     * Posts under wap/order and returns RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/order/place_buyorder")
    Observable<RechagerModel> sure_place_buyorder(@Field("param") String paran);

    /**
     * Returns SendGoodsModel, like extendorder.
     */
    @FormUrlEncoded
    @POST("wap/index/sure_prizeorder")
    Observable<SendGoodsModel> sure_prizeorder(@Field("param") String paran);

    /**
     * Shares MessageModel with noteDetail.
     */
    @FormUrlEncoded
    @POST("wap/index/note")
    Observable<MessageModel> note(@Field("param") String paran);

    /**
     * The reply is read as MineIndentModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/myorder")
    Observable<MineIndentModel> myorder(@Field("param") String paran);

    /**
     * goods_second and goods_mysecond both return SecondShopModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/goods_second")
    Observable<SecondShopModel> goods_second(@Field("param") String paran);

    /**
     * Returns ShopListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/goods_shop")
    Observable<ShopListModel> goods_shop(@Field("param") String paran);

    /**
     * Returns RechargeRecordModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/deal_record")
    Observable<RechargeRecordModel> deal_record(@Field("param") String paran);

    /**
     * Returns SecondShopModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/goods_mysecond")
    Observable<SecondShopModel> goods_mysecond(@Field("param") String paran);


    /**
     * change_fen and goods_jifengolds both return IntegralChangeModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/change_fen")
    Observable<IntegralChangeModel> StartIntegralChange(@Field("param") String paran);

    /**
     * The reply is read as ChageGoodsModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/goods_jifen")
    Observable<ChageGoodsModel> IntegralChangeGoods(@Field("param") String paran);


    /**
     * Returns IntegralChangeModel.
     */
    @FormUrlEncoded
    @POST("wap/shop/goods_jifengolds")
    Observable<IntegralChangeModel> IntegralChangeJbJq(@Field("param") String paran);


    /**
     * The reply is read as IntegralGoodsDetailModle.
     */
    @FormUrlEncoded
    @POST("wap/shop/detail")
    Observable<IntegralGoodsDetailModle> IntegralChangeGoodsdetail(@Field("param") String paran);

    //我的
    @FormUrlEncoded
    @POST("wap/Mine/personal")
    Observable<MineModel> indexpersonal(@Field("param") String paran);

    /**
     * Three paths here use "wap/Mine" with a capital M while the rest use "wap/mine". Retrofit
     * sends each path exactly as written.
     */
    @FormUrlEncoded
    @POST("wap/Mine/myinviteCode")
    Observable<ShareCodeModel> indexmyinviteCode(@Field("param") String paran);


    /**
     * Returns IndentDetailsModel.
     */
    @FormUrlEncoded
    @POST("wap/Mine/inputinviteCode")
    Observable<IndentDetailsModel> inputinviteCode(@Field("param") String paran);

    /**
     * sysetNews and addressAdd both return ServiceModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/sysetNews")
    Observable<ServiceModel> indexsysetNews(@Field("param") String paran);

    /**
     * Returns IndentDetailsModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/feedback")
    Observable<IndentDetailsModel> feedback(@Field("param") String paran);


    /**
     * The reply is read as SingRecored.
     */
    @FormUrlEncoded
    @POST("wap/mine/sign")
    Observable<SingRecored> indexSignRecored(@Field("param") String paran);

    /**
     * The reply is read as TodaySingModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/nowsign")
    Observable<TodaySingModel> indexnowsign(@Field("param") String paran);


    /**
     * addressChoose, setDefault and deladdress all convert into AddListModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/addressChoose")
    Observable<AddListModel> indexaddressList(@Field("param") String paran);

    /**
     * Returns ServiceModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/addressAdd")
    Observable<ServiceModel> indexaddressAdd(@Field("param") String paran);

    /**
     * Returns AddListModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/setDefault")
    Observable<AddListModel> setDefault(@Field("param") String paran);

    /**
     * Posts under wap/games and reads StartPlayModel.
     */
    @FormUrlEncoded
    @POST("wap/games/consume")
    Observable<StartPlayModel> indexconsume(@Field("param") String paran);


    /**
     * commission_drawlog and to_commission both return WithdrawalsRecordModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/commission_drawlog.html")
    Observable<WithdrawalsRecordModel> commission_drawlog(@Field("param") String paran);


    /**
     * The reply is read as getCommisionListModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/commission_log.html")
    Observable<getCommisionListModel> commission_log(@Field("param") String paran);


    /**
     * commission_draw and savewithdraw both return CommissionModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/commission_draw.html")
    Observable<CommissionModel> commission_draw(@Field("param") String paran);

    /**
     * recharge_order2 and recharge_order differ only in path, and both read RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/order/recharge_order2")
    Observable<RechagerModel> rechangegshapon2(@Field("param") String paran);

    /**
     * Returns RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/order/recharge_order")
    Observable<RechagerModel> rechangegshapon(@Field("param") String paran);

    /**
     * Returns RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/order/place_prizeorder")
    Observable<RechagerModel> place_prizeorder(@Field("param") String paran);

    /**
     * Returns WithdrawalsRecordModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/to_commission.html")
    Observable<WithdrawalsRecordModel> to_commission(@Field("param") String paran);

    /**
     * Returns CommissionModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/savewithdraw.html")
    Observable<CommissionModel> savewithdraw(@Field("param") String paran);


    /**
     * Returns RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/pay_order")
    Observable<RechagerModel> pay_order(@Field("param") String paran);

    /**
     * The reply is read as GoodsListModel.
     */
    @FormUrlEncoded
    @POST("wap/index/prizeList")
    Observable<GoodsListModel> prizeList(@Field("param") String paran);

    /**
     * sendMessage and check_express both return logisticsMesModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/sendMessage")
    Observable<logisticsMesModel> sendMessage(@Field("param") String paran);

    /**
     * Returns logisticsMesModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/check_express")
    Observable<logisticsMesModel> check_express(@Field("param") String paran);

    /**
     * Returns AddListModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/deladdress")
    Observable<AddListModel> Deladdress(@Field("param") String paran);

    /**
     * Posts under wap/wxpay and reads PayModel.
     */
    @FormUrlEncoded
    @POST("wap/wxpay/pay")
    Observable<PayModel> pay(@Field("param") String paran);

    /**
     * version and no_update both read VersonModel.
     */
    @FormUrlEncoded
    @POST("wap/wap/version")
    Observable<VersonModel> Checkversion(@Field("param") String paran);

    /**
     * Returns VersonModel.
     */
    @FormUrlEncoded
    @POST("wap/wap/no_update")
    Observable<VersonModel> Noversion(@Field("param") String paran);


    /**
     * The reply is read as VipListModel.
     */
    @FormUrlEncoded
    @POST("wap/mine/vip_list.html")
    Observable<VipListModel> vip_list(@Field("param") String paran);

    /**
     * Returns RechagerModel.
     */
    @FormUrlEncoded
    @POST("wap/order/vip_order.html")
    Observable<RechagerModel> vip_order(@Field("param") String paran);


    /**
     * A GET with uid in the query, and a null uid drops the parameter.
     */
    @GET("wap/balance/list_bankcard")
    Observable<ListBankcard> list_bankcard(@Query("uid") String uid);

    /**
     * Unbinds one of the user's bank cards; the pay password confirms it.
     */
    @FormUrlEncoded
    @POST("wap/balance/del_bankcard")
    Observable<ChangePswp> del_bankcard(@Field("uid") String uid, @Field("card_id") String cardId, @Field("password") String password);

    /**
     * A GET with uid in the query.
     */
    @GET("wap/user/list_payment")
    Observable<ListPayment> list_payment(@Query("uid") String uid);

    /**
     * Sends nine string form fields in one post. Any null argument is omitted from the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("wap/balance/add_bankcard")
    Observable<addBankCard> add_bankcard(
            @Field("uid") String uid,
            @Field("bankname") String bankname,
            @Field("cardnum") String cardnum,
            @Field("truename") String truename,
            @Field("mobile") String mobile,
            @Field("idcard") String idcard,
            @Field("bank_code") String bank_code,
            @Field("prov_code") String prov_code,
            @Field("area_code") String area_code);

    /**
     * Takes no arguments.
     */
    @GET("wap/balance/list_bank")
    Observable<ListBank> list_bank();

    /**
     * The reply is read as BindProfile.
     */
    @FormUrlEncoded
    @POST("wap/mine/bind_profile")
    Observable<BindProfile> bindProfile(@Field("param") String paran);

    /**
     * Returns RegisterModel.
     */
    @FormUrlEncoded
    @POST("wap/wap/register")
    Observable<RegisterModel> register(@Field("param") String paran);

    /**
     * share_daygold and shareposter both return ShareModel.
     */
    @FormUrlEncoded
    @POST("wap/wap/share_daygold.html")
    Observable<ShareModel> share_daygold(@Field("param") String paran);

    /**
     * Returns ShareModel.
     */
    @FormUrlEncoded
    @POST("wap/rank/shareposter")
    Observable<ShareModel> shareposter(@Field("param") String paran);

    /**
     * Returns ChangePswp.
     */
    @FormUrlEncoded
    @POST("wap/wap/psw_forget")
    Observable<ChangePswp> psw_forget(@Field("param") String paran);

    /**
     * type travels in the query string, and a null type drops it.
     */
    @GET("wap/balance/list_policy")
    Observable<ListPolicy> list_policy(@Query("type") String type);


    /**
     * Returns LoginModel, like Login2, but adds a second form field, "debug", alongside param, and
     * a null debug is left out of the body.
     */
    @FormUrlEncoded
    @POST("wap/wap/login_mbp")
    Observable<LoginModel> login_mb(@Field("param") String param, @Field("debug") String debug);



}
