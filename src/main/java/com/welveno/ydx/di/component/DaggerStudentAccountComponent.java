/*
 * Creates the dependency graph for a StudentAccountActivity and sets its presenter. Control runs
 * from builder() to build(), then to the private constructor and initialize(), which only links
 * providers. Objects are made later, when inject() first asks the presenter provider. The
 * AppComponent supplies the repository manager, Gson, Application, error handler, image loader and
 * app manager on each request, and the view is the instance handed to the builder.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractD;
import com.welveno.ydx.mvp.model.StudentAccountModel;
import com.welveno.ydx.mvp.model.StudentAccountModel_Factory;
import com.welveno.ydx.mvp.presenter.StudentAccountPresenter;
import com.welveno.ydx.mvp.presenter.StudentAccountPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.StudentAccountActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerStudentAccountComponent implements StudentAccountComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Scoped to this component by DoubleCheck: it is created on the first get() and then returned
    // unchanged for the component's lifetime.
    private Provider<StudentAccountModel> studentAccountModelProvider;

    private Provider<ReservedContractD.ReservedContractDView> studentAccountViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached in the same way as the model. Discarding this component and building a new one is the
    // only way to get a different presenter.
    private Provider<StudentAccountPresenter> studentAccountPresenterProvider;

    // Runs initialize() exactly once per instance, which is why the provider fields are never
    // reassigned.
    private DaggerStudentAccountComponent(final AppComponent appComponent, final ReservedContractD.ReservedContractDView view) {
        this.initialize(appComponent, view);
    }

    // Returns a fresh builder each time, so separate builds never share inputs.
    public static StudentAccountComponent.Builder builder() {
        return new StudentAccountBuilder();
    }

    // Assignment order follows dependency order. Providers handed to a create() call are captured
    // at that moment, so a factory created before its inputs would hold null and fail when first
    // asked for a value. This method never calls the AppComponent.
    private void initialize(final AppComponent appComponent, final ReservedContractD.ReservedContractDView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.studentAccountModelProvider = DoubleCheck.provider(StudentAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the builder's view object on every get().
        this.studentAccountViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw Provider cast passes the StudentAccountModel provider to
        // StudentAccountPresenterFactory. The unchecked and rawtypes suppressions at the class
        // head cover this cast.
        this.studentAccountPresenterProvider = DoubleCheck.provider(StudentAccountPresenterFactory.create((Provider) studentAccountModelProvider, studentAccountViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(final StudentAccountActivity studentAccountActivity) {
        // inject() ignores the activity that injectActivity returns.
        this.injectActivity(studentAccountActivity);
    }

    private StudentAccountActivity injectActivity(final StudentAccountActivity instance) {
        // Objects are first created from this call, so errors during their construction appear
        // during inject() rather than build(). One example is a NullPointerException from an
        // adapter below.
        BaseActivity_MembersInjector.injectMPresenter(instance, studentAccountPresenterProvider.get());
        return instance;
    }

    // Thin adapters over the AppComponent. Each has one accessor, no caching, and throws a
    // NullPointerException with the shared message when that accessor returns null.
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // This one provider supplies the Application to both the model factory and the
            // presenter factory.
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Used only by the presenter factory.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Holds the view and the AppComponent. Both start null and stay null until their setters are
    // called.
    private static final class StudentAccountBuilder implements StudentAccountComponent.Builder {
        private ReservedContractD.ReservedContractDView view;

        private AppComponent appComponent;

        private StudentAccountBuilder() {
        }

        @Override
        public StudentAccountBuilder appComponent(final AppComponent appComponent) {
            // Null fails at once with a NullPointerException, so build() only has to detect a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudentAccountBuilder module(final ReservedContractD.ReservedContractDView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StudentAccountComponent build() {
            // build() throws IllegalStateException naming the first missing type, checking the
            // view before the AppComponent.
            Preconditions.checkBuilderRequirement(view, ReservedContractD.ReservedContractDView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStudentAccountComponent(appComponent, view);
        }
    }
}
