/*
 * Builds Chinese-language prompt strings for an AI model from thesis form fields, one method per
 * writing task. Each method joins labelled fields with full-width commas and returns the text
 * without calling anything else. The class holds no state, so methods can be called in any order.
 * Where a Boolean file flag exists, it either appends or substitutes a clause asking the model to
 * analyse an attached file. textCheck and thesisOutline also spell out a JSON shape for the reply.
 */
package com.tortatia.aithesiter.utils

class AIQuestionUtil {

    /**
     * Interpolates text into a proofreading instruction, then appends a JSON template of
     * originalTxt, correctTxt and a children array of per-word corrections, so the reply can be
     * parsed against those keys.
     */
    fun textCheck(text: String):String{
        return "你是一名经验丰富的论文校对专家，你的主要任务是\u00a01.\u00a0仔细审查用户输入的内容，包括句子、词语和空格等。\u00a02.\u00a0根据格式整理错误的地方，包括原词语、修改后、修改理由等。需要校对的内容：$text" +
                "，请严格按照以下格式返回结果：，要求以JSON格式返回，结构如下：1.第一级为原文本、改后文本，2.第二级为原词、改后词语、修改理由放在children数组内示例回答格式：{\n" +
                "  \"originalTxt\": \"原文本\",\n" +
                "  \"correctTxt\": \"改后文本\",\n" +
                "  \"children\": [\n" +
                "    {\n" +
                "      \"originalTxt\":\"原句\",\n" +
                "      \"originalWords\":\"原词\",\n" +
                "      \"correctWords\":\"改后词语\",\n" +
                "      \"reason\":\"修改理由\"\n" +
                "    }\n" +
                "  ]\n" +
                "}"
    }

    /**
     * Requests twenty topics; otherRequire is inserted as-is, so an empty value still leaves its
     * label in the prompt.
     */
    fun thesisTopic(majorName: String, education: String, otherRequire: String): String {
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val other = "，其他要求：$otherRequire"
        val position = "。要有相关性、创新性、可行性。请直接输出论文选题，并对每个选题做选题分析。"
        return "请输出20条论文选题" + major + level + other + position
    }

    fun thesisTopicBackground(thesisName: String, majorName: String, education: String): String {
        val topic = "论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val position = "，请生成一段论文的选题背景与意义。"
        return topic + major + level + position
    }

    /**
     * background is appended directly after its label with no separator, and the file clause, if
     * any, follows it.
     */
    fun thesisProposal(thesisName: String, majorName: String, education: String, otherInfo: String, background: String, file: Boolean): String {
        val topic = "论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val other = "，其他信息：$otherInfo"
        val position = "，选题背景与意义："
        var text = topic + major + level + other + position +background
        // When file is true, the file hint is added on top of all fields rather than replacing any
        // of them.
        if(file){
            val fileStr = "，请结合文件分析"
            text = text + fileStr
        }
        return "请输出一份论文开题报告，" + text
    }

    /**
     * Overload without a length target; the prompt asks for at least 3000 characters.
     */
    fun thesisContinueWrite(majorName: String, thesisName: String, thesisOutline: String, content: String, education: String): String{
        val major = "你是专业名称：$majorName，领域的专家，"
        val topic = "论文题目：$thesisName，"
        val oStr = "根据$thesisOutline "
        val wStr = "，将以下内容补充完整：$content "
        val wDegree = "，并且符合学历层次：$education，论文标准，遵循逻辑严密、证据充分、表述清晰的原则，不少于3000字"
        return major + topic + oStr + wStr + wDegree
    }

    /**
     * When file is true, content is not used at all: the clause that would quote it is replaced by
     * the file hint.
     */
    fun thesisContinueWrite1(content: String, words: String, style: String, language: String, file: Boolean): String{
        var wStr = "，根据" +content
        if(file){
            wStr = "，请结合文件分析,"
        }

        val wText = "你是一名论文续写专家，遵循自然衔接、学术增量清晰的原则"+wStr+"，再续写${words}左右，风格${style}，语言为${language}的论文"
        return wText
    }

    /**
     * Same fields as the five-argument overload plus words, which sets the length target instead
     * of the fixed minimum.
     */
    fun thesisContinueWrite(majorName: String, thesisName: String, thesisOutline: String, content: String, education: String, words: String): String{
        val questionText = StringBuilder()
        questionText.apply {
            append("你是专业名称：$majorName",)
            append("，领域的专家，")
            append("论文题目：$thesisName")
            append("，根据$thesisOutline ")
            append("，将以下内容补充完整：$content ",)
            append("，并且符合学历层次：$education，")
            append("论文标准，遵循逻辑严密、证据充分、表述清晰的原则，")
            append("结尾不要出现字数统计及生成要求的内容，")
            // Integer division gives the target, e.g. "5000" becomes 1000 and "12" becomes 2; a
            // blank words keeps the five-argument overload's fixed minimum.
            append(if (words.isBlank()) "不少于3000字" else "${words.toInt()/5}字左右")
        }
        return questionText.toString()
    }

    /**
     * Builds a task-statement prompt with the same field order as thesisProposal minus the
     * background.
     */
    fun assignment(thesisName: String, majorName: String, education: String, otherInfo: String, file: Boolean): String {
        val topic = "论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val others = "，其他信息：$otherInfo"
        var text = topic + major + level + others
        if(file){
            val fileStr = "，请结合文件分析"
            text = text + fileStr
        }
        return "请输出一份论文任务书，" + text
    }

    /**
     * Fields are concatenated in parameter order, and style is placed right after the open-ended
     * style label.
     */
    fun thesisAcknowledgments(thesisName: String, majorName: String, education: String, teacherName: String,
                              company: String, person: String, style: String): String{
        val title = "论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val teacher = "，指导老师姓名：$teacherName"
        val unit = "，致谢单位：$company"
        val people = "，致谢人员：$person"
        // Has no value of its own; style is appended after it in the return expression.
        val others = "，风格偏"

        val task = "，输出一份论文致谢"
        return title+major+level+teacher+unit+people+others+style+task
    }

    /**
     * Abridging prompt; like thesisExpansion, a true file flag drops content in favour of the file
     * hint, and words is inserted as text, not parsed.
     */
    fun thesisAbbr(content: String, words: String, style: String, language: String, file: Boolean): String{
        var wStr = "，根据"+content
        if(file){
            wStr = "，请结合文件分析,"
        }
        val wText = "你是一名论文缩写专家，遵循保留核心结论和关键证据、简化表达的原则"+wStr+"，输出一份${words}左右，风格${style}，语言为${language}的论文"
        return wText
    }

    fun thesisExpansion(content: String, words: String, style: String, language: String, file: Boolean): String{
        var wStr = "，根据"+content
        if(file){
            wStr = "，请结合文件分析,"
        }
        val wText = "你是一名论文扩写专家，遵循增加理论支持、扩展分析视角的原则"+wStr+"，输出一份${words}左右，风格${style}，语言为${language}的论文"
        return wText
    }

    /**
     * The prompt starts with a comma because the title field carries a leading separator.
     */
    fun thesisDefense(thesisName: String, majorName: String, education: String, content: String, time: String, file: Boolean): String {
        val title = "，论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val emphasis = "，重点强调内容：$content"
        var text = title + major + level + emphasis
        // Without a file, content appears twice: once as the emphasised content and again as the
        // source to follow.
        var source = "，根据"+content
        if(file){
            source = "，请结合文件分析,"
        }

        val cTime = "，输出一份时长不少于${time}的论文答辩稿"

        return text + source + cTime
    }

    /**
     * type names the kind of optimisation and level the degree; with a file, content is dropped
     * and the hint takes its place before "进行".
     */
    fun thesisPolish(type: String, content: String, level: String, style: String, language: String, file: Boolean): String{
        val role = "你是一名论文"+type+"优化专家"
        var target = "，请对"+content
        if(file){
            target = "，请结合文件分析,"
        }
        val wText = role+target+"进行"+level+"，强化逻辑衔接，替换口语化表达，输出一份风格${style}，语言为${language}的论文"
        return wText
    }

    /**
     * Both branches produce the same field text; only the true branch adds the file hint.
     */
    fun thesisOutline(thesisName: String, majorName: String, education: String, otherInfo: String, file: Boolean): String {
        val title = "论文题目：$thesisName"
        val major = "，专业名称：$majorName"
        val level = "，学历层次：$education"
        val others = "，其他信息：$otherInfo"

        var text = ""
        if(file){
            text = title + major + level + others + "，请结合文件分析"
        } else{
            text = "论文题目：$thesisName" + "，专业名称：$majorName" + "，学历层次：$education" + "，其他信息：$otherInfo"
        }
        // Specifies a three-level JSON tree (title, numbered chapters, numbered sections) using
        // level, name and children keys.
        val result =
            ("，请输出一份大学本科论文的三级大纲，要求以JSON格式返回，结构如下：1.第一级为论文题目（level:1）" +
            "2.第二级为章节标题（level:2），并带有章节编号（如“第一章 引言”）" +
            "3.第三级为小节标题（level:3），并带有小节编号（如“1.1 研究背景”）" +
            "4.每个层级用name字段表示名称" +
            "5.子级内容放在children数组中" +
            "示例回答格式：" +
            "{\n  \"level\": 1,\n  \"name\": \"论文题目\",\n  \"children\": [\n    {\n      \"level\": 2,\n      \"name\": \"章节标题\",\n      \"children\": [\n        {\n          \"level\": 3,\n          \"name\": \"小节标题\"\n        }\n      ]\n    }\n  ]\n}\n" +
            "```\"")

        return text + result
    }

    /**
     * Title check: the reply is the title's repeat rate alone, such as "12%".
     */
    fun plagiarismTitleCheck(thesisName: String): String {
        return "论文题目：$thesisName，请检测该论文题目与已有论文题目的重复率，直接返回百分比，例如：12%"
    }

    /**
     * Full check: the text comes last, after "原文如下：", where the result screens find it again.
     */
    fun plagiarismCheck(content: String): String {
        return "你是一名论文查重专家，请找出以下论文中疑似重复的句子，要求以JSON数组格式返回，每项的plagiarismTxt为原文中的疑似重复句子，" +
                "probability为疑似度（0-100的整数），示例回答格式：[{\"plagiarismTxt\":\"原句\",\"probability\":\"80\"}]，原文如下：$content"
    }

    /**
     * Like thesisPolish: with a file, the file hint takes the place of the content.
     */
    fun reduceRepeat(content: String, file: Boolean): String {
        var target = "，请对" + content
        if (file) {
            target = "，请结合文件分析,"
        }
        return "你是一名论文降重专家" + target + "进行降重，保持原意，调整句式与用词，降低重复率，输出降重后的论文"
    }

}
