/*
 * Provides one query that lists answer detail rows for an answer id, bound under the name
 * detailedAnswerId.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.questionnaire.QuestionnaireAnswerDetailed;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QuestionnaireAnswerDetailedMapper {

    List<QuestionnaireAnswerDetailed> getAnswerDetailed(@Param("detailedAnswerId") Integer detailedAnswerId);
}
