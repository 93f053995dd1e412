/*
 * Checks that both fields are filled, then posts the credentials to login.json. An accepted answer
 * stores the user, the user's page URL and a signed-in flag, starts the main screen on that URL
 * and closes this screen. A rejected answer shows a message, and a network failure is logged
 * through Logger and shows the offline message. The request is enqueued, so its callbacks run
 * after login has returned.
 */
package com.prilano.settings2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovik.nlt001.R;
import com.melnovik.nlt001.databinding.ActivityLoginBinding;
import com.prilano.services.MyServices;
import com.prilano.services.model.Login;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in at the library's server, keeps the user and the page to open for them, then
 * opens the main screen on that page.
 */
public class LoginActivity extends AppCompatActivity implements Constant {

    private final String TAG = LoginActivity.class.getName();
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appbarBack.txtTitle.setText(R.string.menu_login);
        binding.appbarBack.btnBack.setOnClickListener(view -> finish());
        binding.btnLogin.setOnClickListener(view -> login());
    }

    private void login() {
        // Only the username is trimmed; the password is taken as typed, so spaces inside or around
        // it are kept.
        String username = binding.edtUsername.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        // With an empty field the user sees a message and no request is sent.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", Toast.LENGTH_SHORT).show();
            return;
        }
        MyServices.create().login(API_URL + "login.json", username, password).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // isSuccessful covers only the HTTP status, and isResult is the server's own
                // acceptance flag. Both must hold, and because isSuccessful is checked first,
                // body() is not read on an error status.
                if (response.isSuccessful() && response.body().isResult()) {
                    Login.User user = response.body().getOutput();
                    Utils.setUser(user.getUid(), user.getName(), user.getEmail());
                    // commit writes before returning, unlike apply, so both preference values are
                    // stored before the main screen is started.
                    getSharedPreferences("PREF_BUILD_URL", Context.MODE_PRIVATE).edit()
                            .putString("KEY_PREF_BUILD_URL", user.getUrl()).commit();
                    getSharedPreferences("PREF_SETTING_LOGIN", Context.MODE_PRIVATE).edit()
                            .putBoolean("KEY_BUNDLE_LOGIN", true).commit();
                    startActivity(new Intent(LoginActivity.this, MainhomeActivity.class)
                            .putExtra("KEY_BUNDLE_URL", Utils.getBuildUrl(LoginActivity.this))
                            .putExtra("KEY_BUNDLE_NUMBER", 0));
                    // Finishing removes this screen, so going back from the main screen does not
                    // return to the login form.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // t.toString gives the exception's class and message.
                Logger.appendLog(LoginActivity.this, TAG + " : " + t.toString());
                Toast.makeText(LoginActivity.this, MSG_OFFLINE, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
