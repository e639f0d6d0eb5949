package com.fenrania.efamily.view.activity

import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.R
import com.fenrania.efamily.constants.UserModel
import com.fenrania.efamily.di.component.DaggerUIComponent
import com.fenrania.efamily.entity.InitEntity
import com.fenrania.efamily.presenter.SplashPresenter
import com.fenrania.efamily.view.activity.login.LoginTypeSelectActivity
import com.fenrania.efamily.view.interfaces.SplashView
import org.jetbrains.anko.startActivity
import javax.inject.Inject

/**
 * The launcher. A saved user is looked up again on the server and, if the server still knows it,
 * goes straight to the main screen; everyone else goes to the login choice.
 */
class SplashActivity : BaseActivity(), SplashView {

    @Inject
    lateinit var splashPresenter: SplashPresenter

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initializeInjector() {
        DaggerUIComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build().inject(this)
        splashPresenter.setSplashView(this)
    }

    override fun initView() {
        val userId = UserModel.userId
        if (userId.isEmpty()) {
            toLogin()
        } else {
            splashPresenter.initialize(userId)
        }
    }

    override fun onClick() {
    }

    override fun renderSplashModel(welcomeObject: InitEntity) {
        // Kept the same way a login keeps it, so the screens after this one find the user.
        UserModel.userId = welcomeObject.data.id
        AndroidApplication.getInstance().userEntity = welcomeObject.data
        startActivity<MainActivity>()
        finish()
    }

    override fun renderEmpty() {
        toLogin()
    }

    private fun toLogin() {
        startActivity<LoginTypeSelectActivity>()
        finish()
    }

    override fun onDestroy() {
        splashPresenter.destroy()
        super.onDestroy()
    }
}
