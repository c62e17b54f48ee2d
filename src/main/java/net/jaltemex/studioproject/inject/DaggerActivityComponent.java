/*
 * Builds and holds the dependency graph for activity-level screens. A Builder collects an
 * ActivityModule and a CommonComponent, build() checks that both are set, and the private
 * constructor runs initialize(), which creates every provider and members injector once and stores
 * it in a field. One RxAppCompatActivity is cached per component, while the service, preferences
 * and database helper are read from the CommonComponent each time they are requested. Those four
 * providers feed the presenter factories, and each presenter provider is handed to the members
 * injectors of the screens that use it. Each inject method only passes its argument to the
 * matching stored injector; initialize() has always finished before anything can call them,
 * because the constructor runs it.
 */
package net.jaltemex.studioproject.inject;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;
import common.inject.CommonComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.AttendancePresenter;
import net.jaltemex.studioproject.presenter.AttendancePresenter_Factory;
import net.jaltemex.studioproject.presenter.MessagePresenter;
import net.jaltemex.studioproject.presenter.MessagePresenter_Factory;
import net.jaltemex.studioproject.presenter.NoticePresenter;
import net.jaltemex.studioproject.presenter.NoticePresenter_Factory;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.presenter.OrderPresenter_Factory;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.presenter.UserPresenter_Factory;
import net.jaltemex.studioproject.ui.activity.AlertActivity;
import net.jaltemex.studioproject.ui.activity.AlertActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.MainActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.AppraiseManagerActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.AppraiseManagerActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.CalendarFindActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CalendarFindActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.ItemProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ItemProductionActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyProductionActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyWorkActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.ScanCodeLoginActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ScanCodeLoginActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.NewFunction.SettingPersonInfoActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.SettingPersonInfoActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.SettingActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceManageActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.composite.ScheduleQueryActivity;
import net.jaltemex.studioproject.ui.activity.composite.ScheduleQueryActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.composite.TodayExpressActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayExpressActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.composite.TodayPhotographActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayPhotographActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.composite.TodaySampleActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodaySampleActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.CreateCustomerActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.customer.MineCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.MineCustomerActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckFinalModifyActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity;
import net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.digital.UpArticleActivity;
import net.jaltemex.studioproject.ui.activity.digital.UpArticleActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDressDateActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDresserActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.BorrowDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.BorrowDressActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DressDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDetailActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDispatchActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchDetailActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DressSearchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressSearchActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.DresserListActivity;
import net.jaltemex.studioproject.ui.activity.dress.DresserListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.SelectMatchActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressDateActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressDateActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressEngineerActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressEngineerActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ExpressInputNumberActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressInputNumberActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ExpressNumberRecordActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressNumberRecordActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.ExpressOrderActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressOrderActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.OutExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.OutExpressListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.express.StockProductActivity;
import net.jaltemex.studioproject.ui.activity.express.StockProductActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.notice.NoticeListActivity;
import net.jaltemex.studioproject.ui.activity.notice.NoticeListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.AllOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.AllOrderActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.BuildEditOrderActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderManageActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderManageActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.IntroducePersonActivity;
import net.jaltemex.studioproject.ui.activity.order.IntroducePersonActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeDetailActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.WorkLogActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkLogActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeAddGoodActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeAddGoodActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeGoodFragment;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeGoodFragment_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeModifyPriceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeModifyPriceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeOutPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeOutPlaceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeWomanDressActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeWomanDressActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeDetailActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.order.rephotograph.RephotographManageActivity;
import net.jaltemex.studioproject.ui.activity.order.rephotograph.RephotographManageActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.performance.ForeEndPerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.ForeEndPerformanceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceGuestsActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceGuestsActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceSatisfactionActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceSatisfactionActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.performance.SamplePerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.SamplePerformanceActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.performance.SelectRateActivity;
import net.jaltemex.studioproject.ui.activity.performance.SelectRateActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.studioproject.ui.activity.photography.ArrangeScheduleActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.photography.DispatchListActivity;
import net.jaltemex.studioproject.ui.activity.photography.DispatchListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.photography.DriverListActivity;
import net.jaltemex.studioproject.ui.activity.photography.DriverListActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographySchemeActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.sample.SampleResultLockActivity;
import net.jaltemex.studioproject.ui.activity.sample.SampleResultLockActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleGroupActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleGroupActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit_MembersInjector;
import net.jaltemex.studioproject.ui.activity.waiter.OrderQueryActivity;
import net.jaltemex.studioproject.ui.activity.waiter.OrderQueryActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayBirthdayActivity_MembersInjector;
import net.jaltemex.studioproject.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayMarryActivity_MembersInjector;
import net.jaltemex.studioproject.ui.contact.ContactFragment;
import net.jaltemex.studioproject.ui.contact.ContactFragment_MembersInjector;
import net.jaltemex.studioproject.ui.fragment.HomeFragment;
import net.jaltemex.studioproject.ui.fragment.HomeFragment_MembersInjector;
import net.jaltemex.studioproject.ui.fragment.MessageFragment;
import net.jaltemex.studioproject.ui.fragment.MessageFragment_MembersInjector;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity_MembersInjector;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity_MembersInjector;

/**
 * Implements ActivityComponent with fields that are set in initialize() and never reassigned in
 * this class, so one instance can inject any number of screens. Each screen type has its own
 * inject overload, and Java picks the overload from the argument's static type, so a screen
 * reaches the injector declared for that type.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the activity for this component. initialize() wraps it in ScopedProvider, so the
   * first get() calls the module's provider method and every later get() returns that same
   * instance. The rxActivity() method and all presenter factories share this one instance.
   */
  private Provider<RxAppCompatActivity> provideRxActivityProvider;

  /**
   * Reads service() from the CommonComponent on every get(). Nothing here caches the result, so
   * whether the same CommonService comes back each time depends on CommonComponent.
   */
  private Provider<CommonService> serviceProvider;

  /**
   * Reads preferences() from the CommonComponent on every get(). It is uncached, in the same way
   * as the service provider.
   */
  private Provider<CommonPreferences> preferencesProvider;

  /**
   * Database helper source. Only the user, message and notice presenter factories receive it; the
   * order and attendance factories are built without it.
   */
  private Provider<CommonDBHelper> dbHelperProvider;

  /**
   * Presenter source for the login, main, home, contact, user-editing, alert and personal-settings
   * style screens. It is built from all four base providers.
   */
  private Provider<UserPresenter> userPresenterProvider;

  /**
   * Each members injector field like this one is bound in initialize() to exactly one presenter
   * provider. This one takes the user presenter source.
   */
  private MembersInjector<CameramanWorkbenchActivity> cameramanWorkbenchActivityMembersInjector;

  /**
   * Bound to userPresenterProvider, the same source the workbench and main screens use.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Message presenter source. The MessageFragment injector is its only consumer.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Despite being a fragment like MessageFragment, the home screen is bound to the user presenter
   * source, not the message one.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<ContactFragment> contactFragmentMembersInjector;

  /**
   * Notice presenter source. The NoticeListActivity injector is its only consumer.
   */
  private Provider<NoticePresenter> noticePresenterProvider;

  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  /**
   * Order presenter source, built without the database helper. Most of the injectors declared
   * below take this one.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<BuildEditOrderActivity> buildEditOrderActivityMembersInjector;

  /**
   * Bound to the user presenter source, although it sits among order-based injector fields.
   */
  private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

  private MembersInjector<OrderAuthorizeDetailActivity>
      orderAuthorizeDetailActivityMembersInjector;

  private MembersInjector<AuthorizeWomanDressActivity>
      authorizeWomanDressActivityMembersInjector;

  private MembersInjector<AuthorizeModifyPriceActivity>
      authorizeModifyPriceActivityMembersInjector;

  private MembersInjector<AuthorizeInPlaceActivity> authorizeInPlaceActivityMembersInjector;

  private MembersInjector<AuthorizeOutPlaceActivity> authorizeOutPlaceActivityMembersInjector;

  /**
   * Fragment injector that shares the order presenter source with the authorization activities
   * around it.
   */
  private MembersInjector<AuthorizeGoodFragment> authorizeGoodFragmentMembersInjector;

  private MembersInjector<AuthorizeAddGoodActivity> authorizeAddGoodActivityMembersInjector;

  /**
   * From the schedule screens through the dress and express screens, the injector fields take the
   * order presenter source unless noted otherwise.
   */
  private MembersInjector<ScheduleQueryActivity> scheduleQueryActivityMembersInjector;

  private MembersInjector<ArrangeScheduleActivity> arrangeScheduleActivityMembersInjector;

  private MembersInjector<TodayPhotographActivity> todayPhotographActivityMembersInjector;

  private MembersInjector<TodayExpressActivity> todayExpressActivityMembersInjector;

  private MembersInjector<TodaySampleActivity> todaySampleActivityMembersInjector;

  private MembersInjector<DepartmentOrderActivity> departmentOrderActivityMembersInjector;

  private MembersInjector<PackageUpgradeActivity> packageUpgradeActivityMembersInjector;

  private MembersInjector<PackageUpgradeDetailActivity>
      packageUpgradeDetailActivityMembersInjector;

  private MembersInjector<CalendarFindActivity> calendarFindActivityMembersInjector;

  private MembersInjector<PhotographyControlTableActivity>
      photographyControlTableActivityMembersInjector;

  private MembersInjector<DiscardOrderManageActivity>
      discardOrderManageActivityMembersInjector;

  private MembersInjector<DiscardOrderActivity> discardOrderActivityMembersInjector;

  private MembersInjector<DriverListActivity> driverListActivityMembersInjector;

  private MembersInjector<DispatchListActivity> dispatchListActivityMembersInjector;

  private MembersInjector<ExpressOrderActivity> expressOrderActivityMembersInjector;

  private MembersInjector<OutExpressListActivity> outExpressListActivityMembersInjector;

  private MembersInjector<ExpressInputNumberActivity>
      expressInputNumberActivityMembersInjector;

  private MembersInjector<ExpressNumberRecordActivity>
      expressNumberRecordActivityMembersInjector;

  private MembersInjector<SampleResultLockActivity>
      sampleResultLockActivityMembersInjector;

  private MembersInjector<SampleDateLockActivity> sampleDateLockActivityMembersInjector;

  private MembersInjector<CheckEditionActivity> checkEditionActivityMembersInjector;

  private MembersInjector<CheckFinalModifyActivity>
      checkFinalModifyActivityMembersInjector;

  private MembersInjector<UpArticleActivity> upArticleActivityMembersInjector;

  /**
   * Plain scan-code screen, bound to the order presenter source.
   */
  private MembersInjector<ScanCodeActivity> scanCodeActivityMembersInjector;

  private MembersInjector<TodayBirthdayActivity> todayBirthdayActivityMembersInjector;

  private MembersInjector<TodayMarryActivity> todayMarryActivityMembersInjector;

  private MembersInjector<MineUpArticleActivity> mineUpArticleActivityMembersInjector;

  private MembersInjector<CreateCustomerActivity> createCustomerActivityMembersInjector;

  private MembersInjector<MineCustomerActivity> mineCustomerActivityMembersInjector;

  private MembersInjector<RephotographManageActivity>
      rephotographManageActivityMembersInjector;

  private MembersInjector<PhotographySchemeActivity>
      photographySchemeActivityMembersInjector;

  private MembersInjector<SelectSampleGroupActivity>
      selectSampleGroupActivityMembersInjector;

  private MembersInjector<ExpressEngineerActivity> expressEngineerActivityMembersInjector;

  private MembersInjector<OrderAuthorizeActivity> orderAuthorizeActivityMembersInjector;

  private MembersInjector<WorkLogActivity> workLogActivityMembersInjector;

  private MembersInjector<OrderQueryActivity> orderQueryActivityMembersInjector;

  private MembersInjector<DressDispatchActivity> dressDispatchActivityMembersInjector;

  /**
   * Alert screen injector. It sits among order-based fields but is bound to the user presenter
   * source.
   */
  private MembersInjector<AlertActivity> alertActivityMembersInjector;

  private MembersInjector<ArrangeDresserActivity> arrangeDresserActivityMembersInjector;

  private MembersInjector<ChoiceDressActivity> choiceDressActivityMembersInjector;

  private MembersInjector<DressSearchActivity> dressSearchActivityMembersInjector;

  private MembersInjector<DresserListActivity> dresserListActivityMembersInjector;

  private MembersInjector<StockProductActivity> stockProductActivityMembersInjector;

  /**
   * Attendance presenter source. Like the order presenter it is built without the database helper,
   * and the two attendance injectors are its only consumers.
   */
  private Provider<AttendancePresenter> attendancePresenterProvider;

  /**
   * Bound to attendancePresenterProvider, so this screen gets a different presenter type from the
   * order-based screens around it.
   */
  private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;

  private MembersInjector<AttendanceManageActivity> attendanceManageActivityMembersInjector;

  private MembersInjector<ExpressListActivity> expressListActivityMembersInjector;

  private MembersInjector<ArrangeExpressEngineerActivity>
      arrangeExpressEngineerActivityMembersInjector;

  private MembersInjector<ArrangeExpressDateActivity> arrangeExpressDateActivityMembersInjector;

  private MembersInjector<DressDetailActivity> dressDetailActivityMembersInjector;

  private MembersInjector<ForeEndPerformanceActivity>
      foreEndPerformanceActivityMembersInjector;

  private MembersInjector<PerformanceGuestsActivity>
      performanceGuestsActivityMembersInjector;

  private MembersInjector<SelectRateActivity> selectRateActivityMembersInjector;

  private MembersInjector<SamplePerformanceActivity>
      samplePerformanceActivityMembersInjector;

  private MembersInjector<PerformanceSatisfactionActivity>
      performanceSatisfactionActivityMembersInjector;

  private MembersInjector<ArrangeDressDateActivity> arrangeDressDateActivityMembersInjector;

  private MembersInjector<AllOrderActivity> allOrderActivityMembersInjector;

  /**
   * The personal-settings, appraisal, production, strategy, outdoor and repeat injector fields
   * that follow all take the user presenter source.
   */
  private MembersInjector<SettingPersonInfoActivity> settingPersonInfoActivityMembersInjector;

  private MembersInjector<AppraiseManagerActivity> appraiseManagerActivityMembersInjector;

  private MembersInjector<MyProductionActivity> myProductionActivityMembersInjector;

  private MembersInjector<ItemProductionActivity> itemProductionActivityMembersInjector;

  private MembersInjector<StrategyEdit> strategyEditMembersInjector;

  private MembersInjector<OutDoorActivity> outDoorActivityMembersInjector;

  private MembersInjector<RepeatActivity> repeatActivityMembersInjector;

  /**
   * Sits near the user-presenter fields but takes the order presenter source.
   */
  private MembersInjector<ScanCodeLoginActivity> scanCodeLoginActivityMembersInjector;

  private MembersInjector<IntroducePersonActivity> introducePersonActivityMembersInjector;

  private MembersInjector<BorrowDressActivity> borrowDressActivityMembersInjector;

  private MembersInjector<CleanDressActivity> cleanDressActivityMembersInjector;

  private MembersInjector<DressMatchActivity> dressMatchActivityMembersInjector;

  private MembersInjector<SelectMatchActivity> selectMatchActivityMembersInjector;

  /**
   * Last injector field. initialize() also assigns it last.
   */
  private MembersInjector<DressMatchDetailActivity>
      dressMatchDetailActivityMembersInjector;

  /**
   * The constructor is private, so a component can come only from Builder.build(), which has
   * already checked both inputs. None of the fields can be used until initialize() returns.
   */
  private DaggerActivityComponent(Builder builder) {
    // Evaluated only when Java assertions are enabled. build() always passes itself here, so the
    // check cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Both activityModule(...) and commonComponent(...) must be
   * called, in either order, before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field exactly once, and the order of assignment matters. Each create(...) call
   * receives whatever provider object is in a field at that moment. A base provider must therefore
   * be assigned before any presenter factory that uses it, and a presenter provider before any
   * injector that uses it. Moving userPresenterProvider below its injectors would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the module's result, so rxActivity() and every presenter built through
    // this component see one activity instance. The module itself is taken from the builder once,
    // here.
    this.provideRxActivityProvider =
        ScopedProvider.create(
            ActivityModule_ProvideRxActivityFactory.create(builder.activityModule));

    // Adapts CommonComponent.service() to a Provider, so presenter factories can depend on it like
    // any other binding.
    this.serviceProvider =
        new Factory<CommonService>() {
          // Copied from the builder when this Factory is created. Calling commonComponent(...)
          // again on the same Builder after build() does not change what this component reads.
          private final CommonComponent commonComponent = builder.commonComponent;

          @Override
          public CommonService get() {
            // A null from service() is not passed on. checkNotNull throws NullPointerException
            // with this message, so nothing receives a null service from this provider.
            return Preconditions.checkNotNull(
                commonComponent.service(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same shape as the service adapter, but calls preferences() on every get().
    this.preferencesProvider =
        new Factory<CommonPreferences>() {
          // Captured at the same moment as the service adapter's copy, so all three adapters read
          // the same CommonComponent instance.
          private final CommonComponent commonComponent = builder.commonComponent;

          @Override
          public CommonPreferences get() {
            // Null preferences fail here with NullPointerException rather than surfacing later
            // inside a presenter.
            return Preconditions.checkNotNull(
                commonComponent.preferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Third adapter. It is assigned before any presenter factory, so dbHelperProvider is already
    // non-null when it is passed on.
    this.dbHelperProvider =
        new Factory<CommonDBHelper>() {
          private final CommonComponent commonComponent = builder.commonComponent;

          @Override
          public CommonDBHelper get() {
            // Like the other adapters, get() throws NullPointerException with the message below
            // instead of returning null when dbHelper() yields null.
            return Preconditions.checkNotNull(
                commonComponent.dbHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means nothing further is injected into a UserPresenter after it is
    // constructed. Besides that injector, the factory's only inputs are the four base providers,
    // in this order. For example, when LoginActivity is injected, its presenter can only draw on
    // the one cached activity and on whatever service, preferences and helper CommonComponent
    // returns at that time.
    this.userPresenterProvider =
        UserPresenter_Factory.create(
            MembersInjectors.<UserPresenter>noOp(),
            provideRxActivityProvider,
            serviceProvider,
            preferencesProvider,
            dbHelperProvider);

    // First injector created. It needs userPresenterProvider, which is why that provider is
    // assigned just above.
    this.cameramanWorkbenchActivityMembersInjector =
        CameramanWorkbenchActivity_MembersInjector.create(userPresenterProvider);

    // Login shares its presenter provider with the workbench and main screens. Because that
    // provider is not wrapped in ScopedProvider, nothing in this class makes those screens share
    // one presenter instance.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(userPresenterProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(userPresenterProvider);

    // Takes the same four inputs as the user presenter, in the same order. It is assigned before
    // the MessageFragment injector that depends on it.
    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(),
            provideRxActivityProvider,
            serviceProvider,
            preferencesProvider,
            dbHelperProvider);

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterProvider);

    // Home and contact fragments are bound to the user presenter source, unlike MessageFragment.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(userPresenterProvider);

    this.contactFragmentMembersInjector =
        ContactFragment_MembersInjector.create(userPresenterProvider);

    // Notice presenter, again with all four base inputs, including the database helper.
    this.noticePresenterProvider =
        NoticePresenter_Factory.create(
            MembersInjectors.<NoticePresenter>noOp(),
            provideRxActivityProvider,
            serviceProvider,
            preferencesProvider,
            dbHelperProvider);

    // The notice list is the only screen bound to noticePresenterProvider.
    this.noticeListActivityMembersInjector =
        NoticeListActivity_MembersInjector.create(noticePresenterProvider);

    // The order presenter takes only three providers: activity, service and preferences. This
    // component gives it no database helper.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(),
            provideRxActivityProvider,
            serviceProvider,
            preferencesProvider);

    // From here on, most injectors are bound to orderPresenterProvider. The exceptions are noted
    // where they occur.
    this.buildEditOrderActivityMembersInjector =
        BuildEditOrderActivity_MembersInjector.create(orderPresenterProvider);

    // Exception: the user-info editor takes the user presenter source.
    this.editUserInfoActivityMembersInjector =
        EditUserInfoActivity_MembersInjector.create(userPresenterProvider);

    // The authorization screens and the authorization fragment that follow all share the order
    // presenter source.
    this.orderAuthorizeDetailActivityMembersInjector =
        OrderAuthorizeDetailActivity_MembersInjector.create(orderPresenterProvider);

    this.authorizeWomanDressActivityMembersInjector =
        AuthorizeWomanDressActivity_MembersInjector.create(orderPresenterProvider);

    this.authorizeModifyPriceActivityMembersInjector =
        AuthorizeModifyPriceActivity_MembersInjector.create(orderPresenterProvider);

    this.authorizeInPlaceActivityMembersInjector =
        AuthorizeInPlaceActivity_MembersInjector.create(orderPresenterProvider);

    this.authorizeOutPlaceActivityMembersInjector =
        AuthorizeOutPlaceActivity_MembersInjector.create(orderPresenterProvider);

    this.authorizeGoodFragmentMembersInjector =
        AuthorizeGoodFragment_MembersInjector.create(orderPresenterProvider);

    this.authorizeAddGoodActivityMembersInjector =
        AuthorizeAddGoodActivity_MembersInjector.create(orderPresenterProvider);

    // Schedule, arrangement and daily-list screens also take the order presenter source.
    this.scheduleQueryActivityMembersInjector =
        ScheduleQueryActivity_MembersInjector.create(orderPresenterProvider);

    this.arrangeScheduleActivityMembersInjector =
        ArrangeScheduleActivity_MembersInjector.create(orderPresenterProvider);

    this.todayPhotographActivityMembersInjector =
        TodayPhotographActivity_MembersInjector.create(orderPresenterProvider);

    this.todayExpressActivityMembersInjector =
        TodayExpressActivity_MembersInjector.create(orderPresenterProvider);

    this.todaySampleActivityMembersInjector =
        TodaySampleActivity_MembersInjector.create(orderPresenterProvider);

    this.departmentOrderActivityMembersInjector =
        DepartmentOrderActivity_MembersInjector.create(orderPresenterProvider);

    this.packageUpgradeActivityMembersInjector =
        PackageUpgradeActivity_MembersInjector.create(orderPresenterProvider);

    this.packageUpgradeDetailActivityMembersInjector =
        PackageUpgradeDetailActivity_MembersInjector.create(orderPresenterProvider);

    // The calendar-find injector is built from the order presenter source, and its inject method
    // below routes to it.
    this.calendarFindActivityMembersInjector =
        CalendarFindActivity_MembersInjector.create(orderPresenterProvider);

    this.photographyControlTableActivityMembersInjector =
        PhotographyControlTableActivity_MembersInjector.create(orderPresenterProvider);

    this.discardOrderManageActivityMembersInjector =
        DiscardOrderManageActivity_MembersInjector.create(orderPresenterProvider);

    this.discardOrderActivityMembersInjector =
        DiscardOrderActivity_MembersInjector.create(orderPresenterProvider);

    this.driverListActivityMembersInjector =
        DriverListActivity_MembersInjector.create(orderPresenterProvider);

    this.dispatchListActivityMembersInjector =
        DispatchListActivity_MembersInjector.create(orderPresenterProvider);

    this.expressOrderActivityMembersInjector =
        ExpressOrderActivity_MembersInjector.create(orderPresenterProvider);

    this.outExpressListActivityMembersInjector =
        OutExpressListActivity_MembersInjector.create(orderPresenterProvider);

    this.expressInputNumberActivityMembersInjector =
        ExpressInputNumberActivity_MembersInjector.create(orderPresenterProvider);

    this.expressNumberRecordActivityMembersInjector =
        ExpressNumberRecordActivity_MembersInjector.create(orderPresenterProvider);

    // The lock, edition-check and article screens use the order presenter source as well.
    this.sampleResultLockActivityMembersInjector =
        SampleResultLockActivity_MembersInjector.create(orderPresenterProvider);

    this.sampleDateLockActivityMembersInjector =
        SampleDateLockActivity_MembersInjector.create(orderPresenterProvider);

    this.checkEditionActivityMembersInjector =
        CheckEditionActivity_MembersInjector.create(orderPresenterProvider);

    this.checkFinalModifyActivityMembersInjector =
        CheckFinalModifyActivity_MembersInjector.create(orderPresenterProvider);

    this.upArticleActivityMembersInjector =
        UpArticleActivity_MembersInjector.create(orderPresenterProvider);

    // The plain scan-code screen uses the order presenter, as does ScanCodeLoginActivity further
    // down.
    this.scanCodeActivityMembersInjector =
        ScanCodeActivity_MembersInjector.create(orderPresenterProvider);

    this.todayBirthdayActivityMembersInjector =
        TodayBirthdayActivity_MembersInjector.create(orderPresenterProvider);

    this.todayMarryActivityMembersInjector =
        TodayMarryActivity_MembersInjector.create(orderPresenterProvider);

    this.mineUpArticleActivityMembersInjector =
        MineUpArticleActivity_MembersInjector.create(orderPresenterProvider);

    this.createCustomerActivityMembersInjector =
        CreateCustomerActivity_MembersInjector.create(orderPresenterProvider);

    this.mineCustomerActivityMembersInjector =
        MineCustomerActivity_MembersInjector.create(orderPresenterProvider);

    this.rephotographManageActivityMembersInjector =
        RephotographManageActivity_MembersInjector.create(orderPresenterProvider);

    this.photographySchemeActivityMembersInjector =
        PhotographySchemeActivity_MembersInjector.create(orderPresenterProvider);

    this.selectSampleGroupActivityMembersInjector =
        SelectSampleGroupActivity_MembersInjector.create(orderPresenterProvider);

    this.expressEngineerActivityMembersInjector =
        ExpressEngineerActivity_MembersInjector.create(orderPresenterProvider);

    this.orderAuthorizeActivityMembersInjector =
        OrderAuthorizeActivity_MembersInjector.create(orderPresenterProvider);

    this.workLogActivityMembersInjector =
        WorkLogActivity_MembersInjector.create(orderPresenterProvider);

    this.orderQueryActivityMembersInjector =
        OrderQueryActivity_MembersInjector.create(orderPresenterProvider);

    this.dressDispatchActivityMembersInjector =
        DressDispatchActivity_MembersInjector.create(orderPresenterProvider);

    // Exception among the order-based injectors: AlertActivity is bound to userPresenterProvider.
    this.alertActivityMembersInjector = AlertActivity_MembersInjector.create(userPresenterProvider);

    // Dress arrangement, choice, search, dresser and stock screens go back to the order presenter
    // source.
    this.arrangeDresserActivityMembersInjector =
        ArrangeDresserActivity_MembersInjector.create(orderPresenterProvider);

    this.choiceDressActivityMembersInjector =
        ChoiceDressActivity_MembersInjector.create(orderPresenterProvider);

    this.dressSearchActivityMembersInjector =
        DressSearchActivity_MembersInjector.create(orderPresenterProvider);

    this.dresserListActivityMembersInjector =
        DresserListActivity_MembersInjector.create(orderPresenterProvider);

    this.stockProductActivityMembersInjector =
        StockProductActivity_MembersInjector.create(orderPresenterProvider);

    // Assigned just before the two injectors that need it. It takes the same three inputs as the
    // order presenter, with no database helper.
    this.attendancePresenterProvider =
        AttendancePresenter_Factory.create(
            MembersInjectors.<AttendancePresenter>noOp(),
            provideRxActivityProvider,
            serviceProvider,
            preferencesProvider);

    // Both attendance screens share this presenter source and no other.
    this.attendanceActivityMembersInjector =
        AttendanceActivity_MembersInjector.create(attendancePresenterProvider);

    this.attendanceManageActivityMembersInjector =
        AttendanceManageActivity_MembersInjector.create(attendancePresenterProvider);

    // Back to the order presenter for the express, dress-detail, performance and full-order
    // screens.
    this.expressListActivityMembersInjector =
        ExpressListActivity_MembersInjector.create(orderPresenterProvider);

    this.arrangeExpressEngineerActivityMembersInjector =
        ArrangeExpressEngineerActivity_MembersInjector.create(orderPresenterProvider);

    this.arrangeExpressDateActivityMembersInjector =
        ArrangeExpressDateActivity_MembersInjector.create(orderPresenterProvider);

    this.dressDetailActivityMembersInjector =
        DressDetailActivity_MembersInjector.create(orderPresenterProvider);

    this.foreEndPerformanceActivityMembersInjector =
        ForeEndPerformanceActivity_MembersInjector.create(orderPresenterProvider);

    this.performanceGuestsActivityMembersInjector =
        PerformanceGuestsActivity_MembersInjector.create(orderPresenterProvider);

    this.selectRateActivityMembersInjector =
        SelectRateActivity_MembersInjector.create(orderPresenterProvider);

    this.samplePerformanceActivityMembersInjector =
        SamplePerformanceActivity_MembersInjector.create(orderPresenterProvider);

    this.performanceSatisfactionActivityMembersInjector =
        PerformanceSatisfactionActivity_MembersInjector.create(orderPresenterProvider);

    this.arrangeDressDateActivityMembersInjector =
        ArrangeDressDateActivity_MembersInjector.create(orderPresenterProvider);

    this.allOrderActivityMembersInjector =
        AllOrderActivity_MembersInjector.create(orderPresenterProvider);

    // Exception block: the personal settings, appraisal, production, strategy, outdoor and repeat
    // screens all use the user presenter source.
    this.settingPersonInfoActivityMembersInjector =
        SettingPersonInfoActivity_MembersInjector.create(userPresenterProvider);

    this.appraiseManagerActivityMembersInjector =
        AppraiseManagerActivity_MembersInjector.create(userPresenterProvider);

    this.myProductionActivityMembersInjector =
        MyProductionActivity_MembersInjector.create(userPresenterProvider);

    this.itemProductionActivityMembersInjector =
        ItemProductionActivity_MembersInjector.create(userPresenterProvider);

    this.strategyEditMembersInjector = StrategyEdit_MembersInjector.create(userPresenterProvider);

    this.outDoorActivityMembersInjector =
        OutDoorActivity_MembersInjector.create(userPresenterProvider);

    this.repeatActivityMembersInjector = RepeatActivity_MembersInjector.create(userPresenterProvider);

    // The scan-code login screen returns to the order presenter source, as do the introducer and
    // remaining dress injectors.
    this.scanCodeLoginActivityMembersInjector =
        ScanCodeLoginActivity_MembersInjector.create(orderPresenterProvider);

    this.introducePersonActivityMembersInjector =
        IntroducePersonActivity_MembersInjector.create(orderPresenterProvider);

    this.borrowDressActivityMembersInjector =
        BorrowDressActivity_MembersInjector.create(orderPresenterProvider);

    this.cleanDressActivityMembersInjector =
        CleanDressActivity_MembersInjector.create(orderPresenterProvider);

    this.dressMatchActivityMembersInjector =
        DressMatchActivity_MembersInjector.create(orderPresenterProvider);

    this.selectMatchActivityMembersInjector =
        SelectMatchActivity_MembersInjector.create(orderPresenterProvider);

    // Last assignment. After it runs, every injector field is non-null and the component is ready
    // for inject calls.
    this.dressMatchDetailActivityMembersInjector =
        DressMatchDetailActivity_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Every call returns the same activity because the provider is cached. The first get() on that
   * provider, whether it comes from here or from a presenter factory, is the one that invokes the
   * module.
   */
  @Override
  public RxAppCompatActivity rxActivity() {
    return provideRxActivityProvider.get();
  }

  /**
   * Fills the screen's injected members through the injector bound to the user presenter source.
   * Call it before the screen reads its presenter.
   */
  @Override
  public void inject(CameramanWorkbenchActivity cameramanWorkbenchActivity) {
    cameramanWorkbenchActivityMembersInjector.injectMembers(cameramanWorkbenchActivity);
  }

  /**
   * The login screen's presenter comes from userPresenterProvider through its stored injector.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * The main screen uses the same user presenter source as login.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * SettingActivity has no stored injector. A no-op injector is used, so this call changes nothing
   * in the activity.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(settingActivity);
  }

  /**
   * Supplies the fragment's message presenter. This is the only path that uses
   * messagePresenterProvider.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  /**
   * The home fragment receives a user presenter, not a message presenter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * The contact fragment also receives a user presenter.
   */
  @Override
  public void inject(ContactFragment contactFragment) {
    contactFragmentMembersInjector.injectMembers(contactFragment);
  }

  /**
   * The only screen that receives a notice presenter.
   */
  @Override
  public void inject(NoticeListActivity noticeListActivity) {
    noticeListActivityMembersInjector.injectMembers(noticeListActivity);
  }

  /**
   * Order-based screens such as this one get their presenter through orderPresenterProvider, which
   * has no database helper input.
   */
  @Override
  public void inject(BuildEditOrderActivity buildEditOrderActivity) {
    buildEditOrderActivityMembersInjector.injectMembers(buildEditOrderActivity);
  }

  /**
   * Uses the user presenter source, unlike the order screens on either side of it.
   */
  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {
    editUserInfoActivityMembersInjector.injectMembers(editUserInfoActivity);
  }

  /**
   * This and the following authorization screens are all order-based.
   */
  @Override
  public void inject(OrderAuthorizeDetailActivity orderAuthorizeDetailActivity) {
    orderAuthorizeDetailActivityMembersInjector.injectMembers(orderAuthorizeDetailActivity);
  }

  @Override
  public void inject(AuthorizeWomanDressActivity authorizeWomanDressActivity) {
    authorizeWomanDressActivityMembersInjector.injectMembers(authorizeWomanDressActivity);
  }

  @Override
  public void inject(AuthorizeModifyPriceActivity authorizeModifyPriceActivity) {
    authorizeModifyPriceActivityMembersInjector.injectMembers(authorizeModifyPriceActivity);
  }

  @Override
  public void inject(AuthorizeInPlaceActivity authorizeInPlaceActivity) {
    authorizeInPlaceActivityMembersInjector.injectMembers(authorizeInPlaceActivity);
  }

  @Override
  public void inject(AuthorizeOutPlaceActivity authorizeOutPlaceActivity) {
    authorizeOutPlaceActivityMembersInjector.injectMembers(authorizeOutPlaceActivity);
  }

  /**
   * Fragments use the same inject pattern as activities; this fragment is order-based.
   */
  @Override
  public void inject(AuthorizeGoodFragment authorizeGoodFragment) {
    authorizeGoodFragmentMembersInjector.injectMembers(authorizeGoodFragment);
  }

  @Override
  public void inject(AuthorizeAddGoodActivity authorizeAddGoodActivity) {
    authorizeAddGoodActivityMembersInjector.injectMembers(authorizeAddGoodActivity);
  }

  /**
   * The schedule query screen is order-based.
   */
  @Override
  public void inject(ScheduleQueryActivity scheduleQueryActivity) {
    scheduleQueryActivityMembersInjector.injectMembers(scheduleQueryActivity);
  }

  @Override
  public void inject(ArrangeScheduleActivity arrangeScheduleActivity) {
    arrangeScheduleActivityMembersInjector.injectMembers(arrangeScheduleActivity);
  }

  @Override
  public void inject(TodayPhotographActivity todayPhotographActivity) {
    todayPhotographActivityMembersInjector.injectMembers(todayPhotographActivity);
  }

  @Override
  public void inject(TodayExpressActivity todayExpressActivity) {
    todayExpressActivityMembersInjector.injectMembers(todayExpressActivity);
  }

  @Override
  public void inject(TodaySampleActivity todaySampleActivity) {
    todaySampleActivityMembersInjector.injectMembers(todaySampleActivity);
  }

  @Override
  public void inject(DepartmentOrderActivity departmentOrderActivity) {
    departmentOrderActivityMembersInjector.injectMembers(departmentOrderActivity);
  }

  @Override
  public void inject(PackageUpgradeActivity packageUpgradeActivity) {
    packageUpgradeActivityMembersInjector.injectMembers(packageUpgradeActivity);
  }

  @Override
  public void inject(PackageUpgradeDetailActivity packageUpgradeDetailActivity) {
    packageUpgradeDetailActivityMembersInjector.injectMembers(packageUpgradeDetailActivity);
  }

  /**
   * Routes to calendarFindActivityMembersInjector, which was built from the order presenter
   * source.
   */
  @Override
  public void inject(CalendarFindActivity allOrderActivity) {
    calendarFindActivityMembersInjector.injectMembers(allOrderActivity);
  }

  @Override
  public void inject(PhotographyControlTableActivity photographyControlTableActivity) {
    photographyControlTableActivityMembersInjector.injectMembers(photographyControlTableActivity);
  }

  @Override
  public void inject(DiscardOrderManageActivity discardOrderManageActivity) {
    discardOrderManageActivityMembersInjector.injectMembers(discardOrderManageActivity);
  }

  @Override
  public void inject(DiscardOrderActivity discardOrderActivity) {
    discardOrderActivityMembersInjector.injectMembers(discardOrderActivity);
  }

  /**
   * Driver and dispatch lists are order-based.
   */
  @Override
  public void inject(DriverListActivity driverListActivity) {
    driverListActivityMembersInjector.injectMembers(driverListActivity);
  }

  @Override
  public void inject(DispatchListActivity dispatchListActivity) {
    dispatchListActivityMembersInjector.injectMembers(dispatchListActivity);
  }

  /**
   * The express order, outgoing list and number screens that follow share the order presenter
   * source.
   */
  @Override
  public void inject(ExpressOrderActivity expressOrderActivity) {
    expressOrderActivityMembersInjector.injectMembers(expressOrderActivity);
  }

  @Override
  public void inject(OutExpressListActivity outExpressListActivity) {
    outExpressListActivityMembersInjector.injectMembers(outExpressListActivity);
  }

  @Override
  public void inject(ExpressInputNumberActivity expressInputNumberActivity) {
    expressInputNumberActivityMembersInjector.injectMembers(expressInputNumberActivity);
  }

  @Override
  public void inject(ExpressNumberRecordActivity expressNumberRecordActivity) {
    expressNumberRecordActivityMembersInjector.injectMembers(expressNumberRecordActivity);
  }

  /**
   * The sample lock screens are order-based.
   */
  @Override
  public void inject(SampleResultLockActivity sampleResultLockActivity) {
    sampleResultLockActivityMembersInjector.injectMembers(sampleResultLockActivity);
  }

  @Override
  public void inject(SampleDateLockActivity sampleDateLockActivity) {
    sampleDateLockActivityMembersInjector.injectMembers(sampleDateLockActivity);
  }

  @Override
  public void inject(CheckEditionActivity checkEditionActivity) {
    checkEditionActivityMembersInjector.injectMembers(checkEditionActivity);
  }

  @Override
  public void inject(CheckFinalModifyActivity checkFinalModifyActivity) {
    checkFinalModifyActivityMembersInjector.injectMembers(checkFinalModifyActivity);
  }

  @Override
  public void inject(UpArticleActivity upArticleActivity) {
    upArticleActivityMembersInjector.injectMembers(upArticleActivity);
  }

  /**
   * The plain scan-code screen is order-based.
   */
  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {
    scanCodeActivityMembersInjector.injectMembers(scanCodeActivity);
  }

  @Override
  public void inject(TodayBirthdayActivity todayBirthdayActivity) {
    todayBirthdayActivityMembersInjector.injectMembers(todayBirthdayActivity);
  }

  @Override
  public void inject(TodayMarryActivity todayMarryActivity) {
    todayMarryActivityMembersInjector.injectMembers(todayMarryActivity);
  }

  @Override
  public void inject(MineUpArticleActivity mineUpArticleActivity) {
    mineUpArticleActivityMembersInjector.injectMembers(mineUpArticleActivity);
  }

  @Override
  public void inject(CreateCustomerActivity createCustomerActivity) {
    createCustomerActivityMembersInjector.injectMembers(createCustomerActivity);
  }

  @Override
  public void inject(MineCustomerActivity mineCustomerActivity) {
    mineCustomerActivityMembersInjector.injectMembers(mineCustomerActivity);
  }

  @Override
  public void inject(RephotographManageActivity rephotographManageActivity) {
    rephotographManageActivityMembersInjector.injectMembers(rephotographManageActivity);
  }

  @Override
  public void inject(PhotographySchemeActivity photographySchemeActivity) {
    photographySchemeActivityMembersInjector.injectMembers(photographySchemeActivity);
  }

  @Override
  public void inject(SelectSampleGroupActivity selectSampleGroupActivity) {
    selectSampleGroupActivityMembersInjector.injectMembers(selectSampleGroupActivity);
  }

  @Override
  public void inject(ExpressEngineerActivity expressEngineerActivity) {
    expressEngineerActivityMembersInjector.injectMembers(expressEngineerActivity);
  }

  @Override
  public void inject(OrderAuthorizeActivity orderAuthorizeActivity) {
    orderAuthorizeActivityMembersInjector.injectMembers(orderAuthorizeActivity);
  }

  @Override
  public void inject(WorkLogActivity workLogActivity) {
    workLogActivityMembersInjector.injectMembers(workLogActivity);
  }

  @Override
  public void inject(OrderQueryActivity orderQueryActivity) {
    orderQueryActivityMembersInjector.injectMembers(orderQueryActivity);
  }

  @Override
  public void inject(DressDispatchActivity dressDispatchActivity) {
    dressDispatchActivityMembersInjector.injectMembers(dressDispatchActivity);
  }

  /**
   * Uses the user presenter source even though the neighbouring inject methods are order-based.
   */
  @Override
  public void inject(AlertActivity alertActivity) {
    alertActivityMembersInjector.injectMembers(alertActivity);
  }

  @Override
  public void inject(ArrangeDresserActivity arrangeDresserActivity) {
    arrangeDresserActivityMembersInjector.injectMembers(arrangeDresserActivity);
  }

  @Override
  public void inject(ChoiceDressActivity choiceDressActivity) {
    choiceDressActivityMembersInjector.injectMembers(choiceDressActivity);
  }

  @Override
  public void inject(DressSearchActivity dressSearchActivity) {
    dressSearchActivityMembersInjector.injectMembers(dressSearchActivity);
  }

  @Override
  public void inject(DresserListActivity dresserListActivity) {
    dresserListActivityMembersInjector.injectMembers(dresserListActivity);
  }

  @Override
  public void inject(StockProductActivity stockProductActivity) {
    stockProductActivityMembersInjector.injectMembers(stockProductActivity);
  }

  /**
   * Attendance screens take the attendance presenter source, and these two are its only consumers.
   */
  @Override
  public void inject(AttendanceActivity attendanceActivity) {
    attendanceActivityMembersInjector.injectMembers(attendanceActivity);
  }

  /**
   * Shares the attendance presenter source with AttendanceActivity.
   */
  @Override
  public void inject(AttendanceManageActivity attendanceManageActivity) {
    attendanceManageActivityMembersInjector.injectMembers(attendanceManageActivity);
  }

  @Override
  public void inject(ExpressListActivity expressListActivity) {
    expressListActivityMembersInjector.injectMembers(expressListActivity);
  }

  @Override
  public void inject(ArrangeExpressEngineerActivity arrangeExpressEngineerActivity) {
    arrangeExpressEngineerActivityMembersInjector.injectMembers(arrangeExpressEngineerActivity);
  }

  @Override
  public void inject(ArrangeExpressDateActivity arrangeExpressDateActivity) {
    arrangeExpressDateActivityMembersInjector.injectMembers(arrangeExpressDateActivity);
  }

  @Override
  public void inject(DressDetailActivity dressDetailActivity) {
    dressDetailActivityMembersInjector.injectMembers(dressDetailActivity);
  }

  /**
   * The performance screens that follow are order-based.
   */
  @Override
  public void inject(ForeEndPerformanceActivity foreEndPerformanceActivity) {
    foreEndPerformanceActivityMembersInjector.injectMembers(foreEndPerformanceActivity);
  }

  @Override
  public void inject(PerformanceGuestsActivity performanceGuestsActivity) {
    performanceGuestsActivityMembersInjector.injectMembers(performanceGuestsActivity);
  }

  @Override
  public void inject(SelectRateActivity selectRateActivity) {
    selectRateActivityMembersInjector.injectMembers(selectRateActivity);
  }

  @Override
  public void inject(SamplePerformanceActivity samplePerformanceActivity) {
    samplePerformanceActivityMembersInjector.injectMembers(samplePerformanceActivity);
  }

  @Override
  public void inject(PerformanceSatisfactionActivity performanceSatisfactionActivity) {
    performanceSatisfactionActivityMembersInjector.injectMembers(performanceSatisfactionActivity);
  }

  @Override
  public void inject(ArrangeDressDateActivity arrangeDressDateActivity) {
    arrangeDressDateActivityMembersInjector.injectMembers(arrangeDressDateActivity);
  }

  /**
   * The full order list is order-based.
   */
  @Override
  public void inject(AllOrderActivity allOrderActivity) {
    allOrderActivityMembersInjector.injectMembers(allOrderActivity);
  }

  /**
   * Personal-info settings use the user presenter source, as do the next several inject methods up
   * to repeat.
   */
  @Override
  public void inject(SettingPersonInfoActivity settingPersonInfoActivity) {
    settingPersonInfoActivityMembersInjector.injectMembers(settingPersonInfoActivity);
  }

  @Override
  public void inject(AppraiseManagerActivity appraiseManagerActivity) {
    appraiseManagerActivityMembersInjector.injectMembers(appraiseManagerActivity);
  }

  @Override
  public void inject(MyProductionActivity myProductionActivity) {
    myProductionActivityMembersInjector.injectMembers(myProductionActivity);
  }

  /**
   * Like SettingActivity, MyWorkActivity gets a no-op injector, so this component sets nothing on
   * it.
   */
  @Override
  public void inject(MyWorkActivity myWorkActivity) {
    MembersInjectors.<MyWorkActivity>noOp().injectMembers(myWorkActivity);
  }

  @Override
  public void inject(ItemProductionActivity itemProductionActivity) {
    itemProductionActivityMembersInjector.injectMembers(itemProductionActivity);
  }

  /**
   * Strategy editing uses the user presenter source.
   */
  @Override
  public void inject(StrategyEdit strategyEdit) {
    strategyEditMembersInjector.injectMembers(strategyEdit);
  }

  @Override
  public void inject(OutDoorActivity outDoorActivity) {
    outDoorActivityMembersInjector.injectMembers(outDoorActivity);
  }

  @Override
  public void inject(RepeatActivity repeatActivity) {
    repeatActivityMembersInjector.injectMembers(repeatActivity);
  }

  /**
   * Scan-code login is order-based, not user-based.
   */
  @Override
  public void inject(ScanCodeLoginActivity scanCodeLoginActivity) {
    scanCodeLoginActivityMembersInjector.injectMembers(scanCodeLoginActivity);
  }

  @Override
  public void inject(IntroducePersonActivity introducePersonActivity) {
    introducePersonActivityMembersInjector.injectMembers(introducePersonActivity);
  }

  /**
   * The borrow, clean, match and match-detail dress screens are order-based.
   */
  @Override
  public void inject(BorrowDressActivity borrowDressActivity) {
    borrowDressActivityMembersInjector.injectMembers(borrowDressActivity);
  }

  @Override
  public void inject(CleanDressActivity cleanDressActivity) {
    cleanDressActivityMembersInjector.injectMembers(cleanDressActivity);
  }

  @Override
  public void inject(DressMatchActivity dressMatchActivity) {
    dressMatchActivityMembersInjector.injectMembers(dressMatchActivity);
  }

  @Override
  public void inject(SelectMatchActivity selectMatchActivity) {
    selectMatchActivityMembersInjector.injectMembers(selectMatchActivity);
  }

  /**
   * Final inject overload; like every other one it only delegates to the injector stored by
   * initialize().
   */
  @Override
  public void inject(DressMatchDetailActivity dressMatchDetailActivity) {
    dressMatchDetailActivityMembersInjector.injectMembers(dressMatchDetailActivity);
  }

  /**
   * Collects the two required inputs. The setters return the builder for chaining and can be
   * called again to replace a value; the last call wins.
   */
  public static final class Builder {
    /**
     * Supplies the service, preferences and database helper. initialize() reads it once through
     * the three adapter Factories.
     */
    private CommonComponent commonComponent;

    /**
     * Supplies the activity through its provider method. Only the cached activity provider reads
     * it.
     */
    private ActivityModule activityModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * Checks both inputs, then constructs the component. For example,
     * builder().activityModule(m).build() passes the first check, finds commonComponent null, and
     * throws IllegalStateException with the message "common.inject.CommonComponent must be set".
     */
    public ActivityComponent build() {
      // Checked first, so when both inputs are missing the message names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // This check can fail only if commonComponent(...) was never called, because that setter
      // rejects null.
      if (commonComponent == null) {
        throw new IllegalStateException(CommonComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() creates a new component with its own cached activity provider, so two
      // components built from one builder do not share the activity instance.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with NullPointerException, so the checks in build() trigger only
      // when a setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      // Same immediate null rejection as activityModule(...). Calling it again replaces the
      // previous value for later builds only.
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
