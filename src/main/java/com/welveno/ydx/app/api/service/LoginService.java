/*
 * Declares the login and account endpoints for Retrofit. They cover SMS code requests, teacher,
 * student, WeChat and mobile-captcha sign-in, binding a mobile to a WeChat unionId, password
 * change and the member profile. Every POST here is form-encoded, so its @Field values travel in
 * the request body, and the one GET takes no arguments. Each method returns an RxJava Observable
 * of BaseHttpBean, typed where the response data is read. Nothing is sent until the Observable is
 * subscribed, and each new subscription sends the request again.
 */
package com.welveno.ydx.app.api.service;

import com.welveno.ydx.mvp.ui.entity.StudentLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {
    //获取验证码
    @FormUrlEncoded
    @POST("/sms/sendSms")
    Observable<BaseHttpBean> sendSmsCode(@Field("mobile") String phone);

    //教师登录
    @FormUrlEncoded
    @POST("/cpLogin/teacher")
    Observable<BaseHttpBean<TeacherLoginEntity>> loginTeacher(@Field("mobile") String mobile,
                                                              @Field("captcha") String captcha);


    //发送验证码
    @FormUrlEncoded
    @POST("/sms/sendSmsByFrom")
    Observable<BaseHttpBean> sendSmsByFrom(@Field("mobile") String mobile,
                                           @Field("from") String from);


    //教师修改密码(重置密码)
    @FormUrlEncoded
    @POST("/cpLogin/updatePwd")
    Observable<BaseHttpBean> updatePassword(@Field("old_pwd") String pwd,
                                            @Field("new_pwd") String password);


    //学生登录
    @FormUrlEncoded
    @POST("/cpLogin/student")
    Observable<BaseHttpBean<StudentLoginEntity>> loginStudent(@Field("account") String account,
                                                              @Field("pwd") String pwd);

    //微信登录
    @FormUrlEncoded
    @POST("/member/weChatLogin")
    Observable<BaseHttpBean<WeChatLoginBean>> weChatLogin(@Field("code") String code);


    //微信登录绑定手机号
    @FormUrlEncoded
    @POST("/member/bindingMobile")
    Observable<BaseHttpBean<TokenBean>> memberBindingMobile(@Field("unionId") String unionId,
                                                            @Field("mobile") String mobile,
                                                            @Field("captcha") String captcha);


    //获取用户信息
    @GET("/member/queryMember")
    Observable<BaseHttpBean<UserBean>> memberInformation();


    /**
     * Sends mobile and captcha as form fields and binds the reply to TokenBean, the same data type
     * memberBindingMobile returns, so both sign-in paths yield a token of one shape. Retrofit
     * leaves out a null field, so a null captcha sends only mobile.
     */
    @FormUrlEncoded
    @POST("/member/loginAndRegister")
    Observable<BaseHttpBean<TokenBean>> memberLoginAndRegister(@Field("mobile") String mobile,
                                                               @Field("captcha") String captcha);
}
