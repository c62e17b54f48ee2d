/*
 * Declares the client's HTTP API as a Retrofit interface in which each method becomes one
 * form-encoded POST to index.php. The module and action are picked by query parameters, either
 * fixed in the annotation path or passed per call as @Query arguments. The caller builds every
 * request body as a HashMap sent through @FieldMap, and each method returns an RxJava 1 Observable
 * of the model type that the configured converter fills from the reply. With Retrofit's RxJava
 * adapter, nothing is sent until that Observable is subscribed. The interface holds no mutable
 * state and asks for no call order, though several routes come as a read call paired with a
 * matching _post write.
 */
package common.config;

import java.util.HashMap;

import net.jaltemex.studioproject.model.Attendances;
import net.jaltemex.studioproject.model.CustomerForm;
import net.jaltemex.studioproject.model.DiscardOrderForm;
import net.jaltemex.studioproject.model.DressForm;
import net.jaltemex.studioproject.model.ExpressOrderForm;
import net.jaltemex.studioproject.model.IntroduceForm;
import net.jaltemex.studioproject.model.LevelCommon;
import net.jaltemex.studioproject.model.ScheduleCommon;
import net.jaltemex.studioproject.model.SignEntity;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Good;
import net.jaltemex.studioproject.model.entity.InPlace;
import net.jaltemex.studioproject.model.entity.Messages;
import net.jaltemex.studioproject.model.entity.Notices;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.OutPlace;
import net.jaltemex.studioproject.model.entity.UpdateApp;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.model.entity.WomanDress;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonService {
    /**
     * Equals the prefix shared by every annotated path below except updateApp's.
     */
    String ENDPOINT = "index.php?g=cgapit";

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=ClientInfo")
    Observable<CustomerForm> customerPrefix(@Query("a") String action, @FieldMap HashMap<String, String> params);

    /**
     * Uses the same route as customerPrefix and differs only in the declared result, so the
     * converter reads the reply as a plain Entity instead of a CustomerForm.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=ClientInfo")
    Observable<Entity> customerSubmit(@Query("a") String action, @FieldMap HashMap<String, String> params);

    /**
     * Module and action are both fixed here. Retrofit rejects a null map, or a null key or value
     * inside it, with IllegalArgumentException when it builds the request, so callers have to
     * leave such entries out.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=orderlist&a=getDepartmentsInfo")
    Observable<Contacts> getDepartments(@FieldMap HashMap<String, String> param);

    /**
     * Shares module OrderManager with submitOrder and the fixed authorize routes further down, but
     * here the action is chosen per call.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager")
    Observable<BuildOrder> orderPrefix(@Query("a") String action, @FieldMap HashMap<String, String> params);

    /**
     * Like scheduleLevel, this posts to module Schedule with a caller-chosen action. The reply is
     * parsed into ScheduleCommon here and into LevelCommon there, so each action must go through
     * the method whose model matches what it returns.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Schedule")
    Observable<ScheduleCommon> scheduleQuery(@Query("a") String action, @FieldMap HashMap<String, String> params);

    /**
     * Goes to module camer rather than Schedule, yet yields the same ScheduleCommon model as
     * scheduleQuery and obtainSchedule.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=camer&a=camerschedule")
    Observable<ScheduleCommon> scheduleQueryOne(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Schedule")
    Observable<LevelCommon> scheduleLevel(@Query("a") String action, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Schedule&a=getDutybyphotolevel")
    Observable<ScheduleCommon> obtainSchedule(@FieldMap HashMap<String, String> param);

    /**
     * This and the two dispatch calls below return only the generic Entity, so callers get no
     * model beyond what Entity carries.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=duty&a=setphotodate")
    Observable<Entity> arrangePhotoDate(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Diaodu&a=setselectdiaoduid_post")
    Observable<Entity> arrangeDispatch(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Diaodu&a=setselectsijiuid_post")
    Observable<Entity> arrangeDriver(@FieldMap HashMap<String, String> param);

    /**
     * Pairs with inputNumberSubmit: this reads expressAdd into an ExpressOrderForm, and the submit
     * posts expressAdd_post and returns an Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=GetPhotoManager&a=expressAdd")
    Observable<ExpressOrderForm> inputNumberPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=GetPhotoManager&a=expressAdd_post")
    Observable<Entity> inputNumberSubmit(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=FullDress&a=getFullDressDetail")
    Observable<DressForm> dressDetail(@FieldMap HashMap<String, String> param);

    /**
     * Both module and action come from the caller. For example, dressList("X", "y", map) posts to
     * index.php?g=cgapit&m=X&a=y.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<DressForm> dressList(@Query("m") String mode, @Query("a") String action,
                                    @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<DressForm> dressPrefix(@Query("m") String mode, @Query("a") String action,
                                      @FieldMap HashMap<String, String> params);

    /**
     * Shares the fully caller-routed path with dressList and dressPrefix. Only the declared result
     * type, Entity here, decides how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<Entity> dressSubmit(@Query("m") String mode, @Query("a") String action,
                                   @FieldMap HashMap<String, String> params);

    /**
     * Fully caller-routed and typed as Entity, unlike login, which has a fixed do_login route and
     * returns UserForm.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<Entity> loginSubmit(@Query("m") String mode, @Query("a") String action,
                                   @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=searchgood")
    Observable<Good> productList(@FieldMap HashMap<String, String> param);

    /**
     * Reads authorizechangesiteout. The matching write is modifyOutPlace, which posts the same
     * action with the _post suffix.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangesiteout")
    Observable<OutPlace> outPlacePrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=rephotograph&a=getroles")
    Observable<Entity> rephotographPermission(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangesiteout_post")
    Observable<Entity> modifyOutPlace(@FieldMap HashMap<String, String> param);

    /**
     * Mirrors the out-place pair: it reads authorizechangesitein into InPlace, and modifyInPlace
     * posts the _post variant.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangesitein")
    Observable<InPlace> inPlacePrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangesitein_post")
    Observable<Entity> modifyInPlace(@FieldMap HashMap<String, String> param);

    /**
     * Only the woman side has a read call. manDress posts authorizechangeman_post with no matching
     * prefix method.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangewoman")
    Observable<WomanDress> authorizeDressPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangewoman_post")
    Observable<Entity> womanDress(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangeman_post")
    Observable<Entity> manDress(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=notice&a=get_messages")
    Observable<Messages> messageList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=notice&a=get_notices")
    Observable<Notices> noticeList(@FieldMap HashMap<String, String> param);

    /**
     * This and the next two calls go to OrderManager goods actions, and all three return an
     * Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizedelgoods")
    Observable<Entity> deleteGood(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizeaddgoods_post")
    Observable<Entity> addGood(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangegoods")
    Observable<Entity> dummyGood(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=orderlist&a=reserveGetphoto")
    Observable<OrderForm> reserveExpressDate(@FieldMap HashMap<String, String> param);

    /**
     * This and the next five methods share the bare cgapit path, with module and action supplied
     * per call. Only orderState is typed Entity; the rest parse into OrderForm.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<OrderForm> orderList(@Query("m") String mode, @Query("a") String action,
                                    @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<Entity> orderState(@Query("m") String mode, @Query("a") String action,
                                  @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<OrderForm> orderShare(@Query("m") String mode, @Query("a") String action,
                                     @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<OrderForm> orderFunction(@Query("m") String mode, @Query("a") String action,
                                        @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<OrderForm> confirmapplyfor(@Query("m") String mode, @Query("a") String action,
                                          @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("index.php?g=cgapit")
    Observable<OrderForm> scanGood(@Query("m") String mode, @Query("a") String action,
                                   @FieldMap HashMap<String, String> params);

    /**
     * Pairs with packageUpgradeSubmitOrder: upgrade is read into a BuildOrder, the same model
     * orderPrefix returns, and upgrade_post yields an Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Orderupgrade&a=upgrade")
    Observable<BuildOrder> packageUpgradePrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Orderupgrade&a=upgrade_post")
    Observable<Entity> packageUpgradeSubmitOrder(@FieldMap HashMap<String, String> param);

    /**
     * Reads module GetPhotoManager's logexpress action into the same ExpressOrderForm model that
     * inputNumberPrefix uses.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=GetPhotoManager&a=logexpress")
    Observable<ExpressOrderForm> numberRecordPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=orderlist&a=setgotodigital")
    Observable<Entity> upArticle(@FieldMap HashMap<String, String> param);

    /**
     * Reads authorizedetail. Most OrderManager authorize _post actions below return Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizedetail")
    Observable<OrderAuthorizeDetail> authorizeDetailPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizeover")
    Observable<Entity> authorizeOver(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizeaddphoto_post")
    Observable<Entity> modifyFinalPhoto(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizechangephoto_post")
    Observable<Entity> modifyPrimaryPhoto(@FieldMap HashMap<String, String> param);

    /**
     * Unlike the neighbouring _post calls, this one parses its reply as OrderAuthorizeDetail, so
     * callers receive the full model and not just an Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizeaddprice_post")
    Observable<OrderAuthorizeDetail> modifyAuthorizePrice(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager&a=authorizedescr_post")
    Observable<Entity> authorizeMark(@FieldMap HashMap<String, String> param);

    /**
     * Module orderlist is fixed and the action is chosen per call, for example sampleLock("z",
     * map) posts to index.php?g=cgapit&m=orderlist&a=z.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=orderlist")
    Observable<Entity> sampleLock(@Query("a") String action, @FieldMap HashMap<String, String> param);

    /**
     * This and attendanceList both parse into Attendances, while signState on the same module
     * returns SignEntity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=attendance&a=myattendance")
    Observable<Attendances> attendancePrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=attendance&a=returndatetime")
    Observable<SignEntity> signState(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=attendance&a=attendanceslist")
    Observable<Attendances> attendanceList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=credits&a=getcredits")
    Observable<IntroduceForm> introducePersonPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=OrderManager")
    Observable<Entity> submitOrder(@Query("a") String action, @FieldMap HashMap<String, String> param);

    /**
     * The only call typed UserForm, posting to index's do_login action.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=index&a=do_login")
    Observable<UserForm> login(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=version&a=sendcode")
    Observable<Entity> signOut(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=version&a=sendcode")
    Observable<Entity> registerDevice(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=attendance&a=attendancesdel")
    Observable<Entity> completeAttendance(@FieldMap HashMap<String, String> param);

    /**
     * Returns the same Contacts model as getDepartments, though it comes from module employee
     * instead of orderlist.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=employee&a=get_employees")
    Observable<Contacts> employeeList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=employee&a=changepassword")
    Observable<Entity> changePassWord(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=employee&a=changemessage")
    Observable<Entity> editUserInfo(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=employee&a=updateimgsrc")
    Observable<Entity> updateImage(@FieldMap HashMap<String, String> param);

    /**
     * The only route in group publicapi rather than cgapit, so it falls outside the ENDPOINT
     * prefix.
     */
    @FormUrlEncoded
    @POST("index.php?g=publicapi&m=version&a=daguanjia")
    Observable<UpdateApp> updateApp(@FieldMap HashMap<String, String> param);

    /**
     * Pairs with discardOrderSubmit: refundOrder_dialog is read into DiscardOrderForm, and
     * refundOrder_post returns an Entity.
     */
    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Refundorder&a=refundOrder_dialog")
    Observable<DiscardOrderForm> discardOrderPrefix(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("index.php?g=cgapit&m=Refundorder&a=refundOrder_post")
    Observable<Entity> discardOrderSubmit(@FieldMap HashMap<String, String> param);
}
