package com.fenrania.efamily.di.component;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.di.modules.ActivityModule;
import com.fenrania.efamily.view.activity.BaseActivity;

import dagger.Component;

//配置在所有Activity范围界定,它是ApplicationComponent的一个子界面,在后面的Component依赖于它
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
interface ActivityComponent {
    //暴露下面的对象到接下来Component的依赖关系图谱.
    BaseActivity activity();
}
