/*
 * Declares the activity-level dependency graph, which combines the bindings exposed by
 * CommonComponent with the single RxAppCompatActivity held by ActivityModule and injects them into
 * the app's screens and fragments. A caller builds it with a CommonComponent instance and an
 * ActivityModule wrapping the current activity. It then calls the inject overload that matches the
 * target's exact class, and Dagger fills that object's @Inject fields and methods from this graph.
 * Bindings marked @ActivityScope, such as the activity itself, resolve to one shared instance for
 * each component object rather than a new one per request.
 */
package net.jaltemex.studioproject.inject;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.ActivityScope;
import common.inject.CommonComponent;

import dagger.Component;

import net.jaltemex.studioproject.ui.activity.AlertActivity;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.AppraiseManagerActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CalendarFindActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ItemProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyWorkActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ScanCodeLoginActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.SettingPersonInfoActivity;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.SettingActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.studioproject.ui.activity.composite.ScheduleQueryActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayExpressActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayPhotographActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodaySampleActivity;
import net.jaltemex.studioproject.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.MineCustomerActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity;
import net.jaltemex.studioproject.ui.activity.digital.UpArticleActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.studioproject.ui.activity.dress.BorrowDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressSearchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DresserListActivity;
import net.jaltemex.studioproject.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressDateActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressInputNumberActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressNumberRecordActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressOrderActivity;
import net.jaltemex.studioproject.ui.activity.express.OutExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.StockProductActivity;
import net.jaltemex.studioproject.ui.activity.notice.NoticeListActivity;
import net.jaltemex.studioproject.ui.activity.order.AllOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderManageActivity;
import net.jaltemex.studioproject.ui.activity.order.IntroducePersonActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkLogActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeAddGoodActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeGoodFragment;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeModifyPriceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeOutPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeWomanDressActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.rephotograph.RephotographManageActivity;
import net.jaltemex.studioproject.ui.activity.performance.ForeEndPerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceGuestsActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceSatisfactionActivity;
import net.jaltemex.studioproject.ui.activity.performance.SamplePerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.SelectRateActivity;
import net.jaltemex.studioproject.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.studioproject.ui.activity.photography.DispatchListActivity;
import net.jaltemex.studioproject.ui.activity.photography.DriverListActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.studioproject.ui.activity.sample.SampleResultLockActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleGroupActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.activity.waiter.OrderQueryActivity;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.studioproject.ui.contact.ContactFragment;
import net.jaltemex.studioproject.ui.fragment.HomeFragment;
import net.jaltemex.studioproject.ui.fragment.MessageFragment;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity;

@ActivityScope
@Component(dependencies = CommonComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Returns the activity held by ActivityModule. Because the binding is scoped, every call on
     * one component object returns that same instance. A component that lists this one as a
     * dependency can reach the activity only through this method.
     */
    RxAppCompatActivity rxActivity();

    void inject(MainActivity activity);

    void inject(LoginActivity loginActivity);

    void inject(EditUserInfoActivity editUserInfoActivity);

    void inject(MineCustomerActivity mineCustomerActivity);

    void inject(CreateCustomerActivity createCustomerActivity);

    void inject(PackageUpgradeActivity packageUpgradeActivity);

    void inject(AuthorizeWomanDressActivity authorizeWomanDressActivity);

    void inject(DressSearchActivity dressSearchActivity);

    void inject(DressMatchActivity dressMatchActivity);

    void inject(DressMatchDetailActivity dressMatchDetailActivity);

    void inject(DresserListActivity dresserListActivity);

    /**
     * Fragments are injected from the same graph as activities. An RxAppCompatActivity that a
     * fragment receives is therefore the activity given to ActivityModule, not anything specific
     * to the fragment.
     */
    void inject(AuthorizeGoodFragment authorizeGoodFragment);

    void inject(AuthorizeAddGoodActivity authorizeAddGoodActivity);

    void inject(DressDispatchActivity dressDispatchActivity);

    void inject(ChoiceDressActivity choiceDressActivity);

    void inject(SelectMatchActivity selectMatchActivity);

    void inject(CleanDressActivity cleanDressActivity);

    void inject(DressDetailActivity dressDetailActivity);

    void inject(OrderAuthorizeDetailActivity orderAuthorizeDetailActivity);

    /**
     * The declaration order of these overloads carries no meaning, because each is resolved by its
     * parameter type alone. Two overloads for the same type would be rejected as a duplicate
     * signature.
     */
    void inject(OrderAuthorizeActivity orderAuthorizeActivity);

    void inject(AllOrderActivity allOrderActivity);

    void inject(StockProductActivity stockProductActivity);

    void inject(ExpressListActivity expressListActivity);

    void inject(ExpressNumberRecordActivity expressNumberRecordActivity);

    void inject(ExpressOrderActivity expressOrderActivity);

    void inject(OutExpressListActivity outExpressListActivity);

    void inject(ExpressInputNumberActivity expressInputNumberActivity);

    void inject(ArrangeExpressDateActivity arrangeExpressDateActivity);

    void inject(ArrangeExpressEngineerActivity arrangeExpressEngineerActivity);

    void inject(ExpressEngineerActivity expressEngineerActivity);

    void inject(SampleDateLockActivity sampleDateLockActivity);

    void inject(PhotographyControlTableActivity photographyControlTableActivity);

    void inject(PhotographySchemeActivity photographySchemeActivity);

    void inject(ArrangeScheduleActivity arrangeScheduleActivity);

    void inject(DriverListActivity driverListActivity);

    void inject(DispatchListActivity dispatchListActivity);

    void inject(IntroducePersonActivity introducePersonActivity);

    void inject(AuthorizeOutPlaceActivity authorizeOutPlaceActivity);

    void inject(AuthorizeInPlaceActivity authorizeInPlaceActivity);

    void inject(SampleResultLockActivity sampleResultLockActivity);

    void inject(CheckEditionActivity checkEditionActivity);

    void inject(CheckFinalModifyActivity checkFinalModifyActivity);

    void inject(UpArticleActivity upArticleActivity);

    void inject(MineUpArticleActivity mineUpArticleActivity);

    void inject(SelectSampleGroupActivity selectSampleGroupActivity);

    void inject(StrategyEdit strategyEdit);

    void inject(SettingPersonInfoActivity settingPersonInfoActivity);

    void inject(AttendanceManageActivity attendanceManageActivity);

    void inject(ArrangeDressDateActivity arrangeDressDateActivity);

    void inject(BuildEditOrderActivity buildEditOrderActivity);

    void inject(ArrangeDresserActivity arrangeDresserActivity);

    /**
     * The parameter name has no effect on injection; only the parameter type selects this
     * overload.
     */
    void inject(ScheduleQueryActivity manageScheduleActivity);

    void inject(AlertActivity alertActivity);

    void inject(BorrowDressActivity borrowDressActivity);

    void inject(ForeEndPerformanceActivity foreEndPerformanceActivity);

    void inject(PerformanceGuestsActivity performanceGuestsActivity);

    void inject(SamplePerformanceActivity samplePerformanceActivity);

    void inject(PerformanceSatisfactionActivity performanceSatisfactionActivity);

    void inject(SelectRateActivity selectRateActivity);

    void inject(DiscardOrderActivity discardOrderActivity);

    void inject(DiscardOrderManageActivity discardOrderManageActivity);

    void inject(AuthorizeModifyPriceActivity authorizeModifyPriceActivity);

    void inject(RephotographManageActivity rephotographManageActivity);

    void inject(MyWorkActivity myWorkActivity);

    void inject(ScanCodeLoginActivity scanCodeLoginActivity);

    void inject(ScanCodeActivity scanCodeActivity);

    /**
     * Java picks among these overloads at compile time from the static type of the argument. If
     * one listed class extends another, a call made through a variable typed as the superclass
     * goes to the superclass overload and skips the subclass's members.
     */
    void inject(AttendanceActivity attendanceActivity);

    void inject(PackageUpgradeDetailActivity packageUpgradeDetailActivity);

    void inject(ContactFragment contactFragment);

    void inject(HomeFragment homeFragment);

    void inject(MessageFragment messageFragment);

    /**
     * The overloads do not depend on each other or on the order in which they are called. The only
     * requirements are that the component is built before any of them runs and that the target
     * reads its injected fields only after the call returns.
     */
    void inject(NoticeListActivity noticeListActivity);

    void inject(TodayExpressActivity todayExpressActivity);

    void inject(TodaySampleActivity todaySampleActivity);

    void inject(TodayPhotographActivity todayPhotographActivity);

    void inject(SettingActivity settingActivity);

    void inject(TodayBirthdayActivity todayBirthdayActivity);

    void inject(TodayMarryActivity todayMarryActivity);

    void inject(OrderQueryActivity orderQueryActivity);

    void inject(DepartmentOrderActivity departmentOrderActivity);

    void inject(WorkLogActivity workLogActivity);

    void inject(CalendarFindActivity calendarFindActivity);

    void inject(MyProductionActivity myProductionActivity);

    void inject(ItemProductionActivity itemProductionActivity);

    void inject(CameramanWorkbenchActivity cameramanWorkbenchActivity);

    void inject(OutDoorActivity outDoorActivity);

    void inject(RepeatActivity repeatActivity);

    void inject(AppraiseManagerActivity appraiseManagerActivity);
}
