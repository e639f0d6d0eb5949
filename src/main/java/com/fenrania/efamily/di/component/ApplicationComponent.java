/*
 * Builds the app-wide @Singleton graph from ApplicationModule. The accessor methods expose its
 * bindings to components that list it in dependencies, such as UIComponent.
 */
package com.fenrania.efamily.di.component;

import android.content.Context;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.di.modules.ApplicationModule;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.view.activity.BaseActivity;
import com.fenrania.efamily.view.fragment.BaseFragment;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

//ApplicationComponent声明了即将创建后台对象的中心点,这些对象包括
//一些实体的repositories、domain的执行器和一些顶层的组件.
//Application state-owned对象应该被标注@Singleton,而不是@Application
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    //暴露下面的对象到接下来Component的依赖关系图谱.
    Context context();
    AndroidApplication application();
    Retrofit retrofit();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();

    void inject(BaseActivity baseActivity);
    void inject(BaseFragment baseFragment);
}
