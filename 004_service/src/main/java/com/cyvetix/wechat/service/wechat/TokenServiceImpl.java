/*
 * Reads a Token by appid and writes updates through TokenMapper, returning the mapper's results as
 * they are. The mapper is field-injected only, since there is no setter.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.Token;
import com.cyvetix.wechat.face.wechat.TokenService;
import com.cyvetix.wechat.service.mapper.TokenMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TokenServiceImpl implements TokenService {

        @Autowired
        private TokenMapper mapper;
        @Override
        public Token selectOne(String appid){
            return mapper.selectOne(appid);
        }
        @Override
        public Integer updateToken(Token token){
            return mapper.updateToken(token);
        }
}
